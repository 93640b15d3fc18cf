// Stand-in: the key lambda of Compose foundation's items(list, key) (a merged lambda group under a
// short name): an index gives the key of the list's element at that index. kind only tells the
// merged copies apart.
package G0;

import java.util.List;

public final class e0_2 implements m4.c_2 {
    public final kotlin.jvm.functions.Function1 key;
    public final int kind;
    public final List list;

    public e0_2(kotlin.jvm.functions.Function1 key, int kind, List list) {
        this.key = key;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(list.get(((Number) index).intValue()));
    }
}
