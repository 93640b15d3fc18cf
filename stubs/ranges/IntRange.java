// Stands in for kotlin.ranges.IntRange where it is named ranges.IntRange (one type with s4.b_2);
// its iterator is a ranges.IntIterator.
package ranges;

import java.util.Iterator;

public class IntRange extends s4.IntRange {
    public IntRange(int first, int last) {
        super(first, last);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntIterator(a, b);
    }
}
