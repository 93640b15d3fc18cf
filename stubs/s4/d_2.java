// Stands in for kotlin.ranges.IntRange under the short name s4.d_2 (one type with s4.b_2).
package s4;

public final class d_2 extends IntRange {
    public d_2(int first, int last) {
        super(first, last);
    }
}
