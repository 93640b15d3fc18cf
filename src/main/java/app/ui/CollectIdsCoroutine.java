package app.ui;

import im.amika.core.Store;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Copies every letter's id into the shared set. The set drops duplicate ids, and the loop never
 * suspends.
 */
public final class CollectIdsCoroutine extends f4.i_2 implements m4.e_2 {
    public final List letters;
    public final HashSet ids;

    public CollectIdsCoroutine(List list, HashSet hashSet, d4.d_2 continuation) {
        super(2, continuation);
        this.letters = list;
        this.ids = hashSet;
    }

    @Override
    public final d4.d_2 a(d4.d_2 continuation, Object obj) {
        return new CollectIdsCoroutine(this.letters, this.ids, continuation);
    }

    /**
     * Builds a fresh instance for the given continuation and runs its body to completion. The
     * result is therefore always unit.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        w4.w_2 coroutineScope = (w4.w_2) obj;
        CollectIdsCoroutine collectIdsCoroutine = (CollectIdsCoroutine) a((d4.d_2) obj2, coroutineScope);
        Z3.p_2 unit = Z3.p_2.a;
        collectIdsCoroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        e4.a_2 suspended = e4.a_2.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        // This mutates the caller's set; the letters list itself is left untouched.
        Iterator it = this.letters.iterator();
        while (it.hasNext()) {
            String id = ((Store.Letter) it.next()).getId();
            this.ids.add(id);
        }
        return Z3.p_2.a;
    }
}
