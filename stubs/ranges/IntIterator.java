// Stands in for kotlin.collections.IntIterator where it is named ranges.IntIterator: nextInt.
package ranges;

public final class IntIterator extends s4.IntProgressionIterator {
    public IntIterator(int first, int last) {
        super(first, last);
    }

    public int nextInt() {
        return a();
    }
}
