// Stands in for kotlin.ranges.IntProgressionIterator where it is named s4.IntProgressionIterator:
// a() is nextInt; c is the hasNext field.
package s4;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IntProgressionIterator implements Iterator<Integer> {
    private final int last;
    private int next;
    /** hasNext, kept as the field the compiled loops read. */
    public boolean c;

    public IntProgressionIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.c = first <= last;
    }

    @Override
    public boolean hasNext() {
        return next <= last;
    }

    public final int a() {
        if (next > last) throw new NoSuchElementException();
        int value = next++;
        c = next <= last;
        return value;
    }

    @Override
    public Integer next() {
        return a();
    }
}
