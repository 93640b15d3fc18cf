// Stands in for kotlin.sequences.TransformingSequence under the short name k4.h_2: the items of
// source, each passed through transform.
package k4;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class h_2 implements Sequence<Object> {
    private final Sequence<?> source;
    private final Function1 transform;

    public h_2(Sequence<?> source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<?> items = source.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                return transform.invoke(items.next());
            }
        };
    }
}
