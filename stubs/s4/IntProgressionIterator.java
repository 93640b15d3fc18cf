// Stands in for kotlin.ranges.IntProgressionIterator where it is named s4.IntProgressionIterator:
// a() is nextInt.
package s4;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IntProgressionIterator implements Iterator<Integer> {
    private final int last;
    private int next;

    public IntProgressionIterator(int first, int last) {
        this.next = first;
        this.last = last;
    }

    @Override
    public boolean hasNext() {
        return next <= last;
    }

    public final int a() {
        if (next > last) throw new NoSuchElementException();
        return next++;
    }

    @Override
    public Integer next() {
        return a();
    }
}
