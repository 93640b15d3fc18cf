// Stands in for the stdlib's iterator over a list (kotlin.collections.AbstractList's IteratorImpl)
// under the short name a4.c_2.
package a4;

import java.util.Iterator;
import java.util.List;

public final class c_2 implements Iterator<Object> {
    private final List<?> items;
    private int index;

    public c_2(List<?> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new java.util.NoSuchElementException();
        return items.get(index++);
    }
}
