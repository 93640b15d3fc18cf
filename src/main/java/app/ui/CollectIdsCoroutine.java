/*
 * Adds the id of every Store.Letter in the letters list to a shared HashSet, as a coroutine body
 * that never suspends. g casts its first argument to a CoroutineScope, builds a fresh instance
 * through a with the same list and set, and runs l on it with Unit. l walks the list and returns
 * Unit.
 */
package app.ui;

import im.amika.core.Store;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CollectIdsCoroutine extends f4.i_2 implements m4.e_2 {
    public final List letters;
    public final HashSet ids;

    public CollectIdsCoroutine(List list, HashSet hashSet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.letters = list;
        this.ids = hashSet;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new CollectIdsCoroutine(this.letters, this.ids, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        CollectIdsCoroutine collectIdsCoroutine = (CollectIdsCoroutine) a((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = Z3.p_2.a;
        collectIdsCoroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        Iterator it = this.letters.iterator();
        while (it.hasNext()) {
            String id = ((Store.Letter) it.next()).getId();
            // HashSet.add ignores an id that is already present, so letters with the same id leave
            // one entry; the set is held by reference, so the caller sees the additions.
            this.ids.add(id);
        }
        return Z3.p_2.a;
    }
}
