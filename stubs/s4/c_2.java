// Stands in for kotlin.ranges.IntProgressionIterator under the short name s4.c_2: a() is nextInt.
package s4;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2 implements Iterator<Integer> {
    private final int last;
    private int next;

    public c_2(int first, int last) {
        this.next = first;
        this.last = last;
    }

    @Override
    public boolean hasNext() {
        return next <= last;
    }

    public int a() {
        if (next > last) throw new NoSuchElementException();
        return next++;
    }

    @Override
    public Integer next() {
        return a();
    }
}
