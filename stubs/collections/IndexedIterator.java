// Stands in for kotlin.collections' IndexingIterator where it is named collections.IndexedIterator:
// the items of source, each with its index.
package collections;

import java.util.Iterator;

public final class IndexedIterator implements Iterator<IndexedValue> {
    public final Iterator<?> source;
    private int index;

    public IndexedIterator(Iterator<?> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public IndexedValue next() {
        return new IndexedValue(index++, source.next());
    }
}
