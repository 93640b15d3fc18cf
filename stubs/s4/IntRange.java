// Stands in for kotlin.ranges.IntRange where it is named s4.IntRange (one type with s4.b_2).
package s4;

public class IntRange extends b_2 {
    public IntRange(int first, int last) {
        super(first, last);
    }
}
