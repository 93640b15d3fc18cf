// Stands in for kotlin.collections.ReversedListReadOnly (the stdlib's reversed read-only view,
// which Java cannot reach): the items of delegate from last to first.
package a4;

import java.util.AbstractList;
import java.util.List;

public final class ReversedListReadOnly<T> extends AbstractList<T> {
    private final List<T> delegate;

    public ReversedListReadOnly(List<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
