// Stands in for kotlin.collections' IndexingIterable where it is named collections.IndexedIterable:
// each iteration asks iteratorFactory for a fresh iterator.
package collections;

import java.util.Iterator;

public final class IndexedIterable implements Iterable<IndexedValue> {
    private final kotlin.jvm.functions.Function0 iteratorFactory;

    public IndexedIterable(int unused, kotlin.jvm.functions.Function0 iteratorFactory) {
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator<IndexedValue> iterator() {
        return new IndexedIterator((Iterator<?>) iteratorFactory.invoke());
    }
}
