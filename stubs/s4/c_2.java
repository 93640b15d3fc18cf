// Stands in for kotlin.ranges.IntProgressionIterator under the short name s4.c_2 (one type with
// s4.IntProgressionIterator): a() is nextInt.
package s4;

public final class c_2 extends IntProgressionIterator {
    public c_2(int first, int last) {
        super(first, last);
    }
}
