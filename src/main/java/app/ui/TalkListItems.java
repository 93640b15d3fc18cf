/*
 * Draws one PickableTalkRow for each lazy-list item, using the talk at that index and a single
 * shared click callback.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import im.amika.core.Store;
import java.util.List;

public final class TalkListItems implements m4.g_2 {
    public final List talks;
    public final m4.c_2 onClick;

    public TalkListItems(List talks, m4.c_2 onClick) {
        this.talks = talks;
        this.onClick = onClick;
    }

    @Override
    public Object i(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope $this$items = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        J0.p_2 composer = (J0.p_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        n4.j_2.f($this$items, "$this$items");
        // Skip the row when its index is unchanged and the composer allows skipping
        if ((((changedFlags & 0x30) == 0 ? (composer.e(index) ? 32 : 16) | changedFlags : changedFlags) & 145) == 144 && composer.C()) {
            composer.Q();
        } else {
            // index must fall within talks, and each element must be a Store.Talk. PickableTalkRow
            // always gets 0 as its last argument.
            TalkRows.PickableTalkRow((Store.Talk) talks.get(index), this.onClick, composer, 0);
        }
        return Z3.p_2.a;
    }
}
