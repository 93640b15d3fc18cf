/*
 * Draws one TalkRow for each lazy-list item. It takes the Store.Talk at the given index from a
 * stored list and passes on the three callbacks.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import im.amika.core.Store;
import java.util.List;

public final class TalkItemsLambda implements m4.g_2 {
    public final Object obj;
    public final m4.c_2 onClick;
    public final m4.c_2 onLongClick;
    public final m4.c_2 onMore;

    public TalkItemsLambda(List talks, m4.c_2 onClickCallback, m4.c_2 onLongClickCallback, m4.c_2 onMoreCallback) {
        // Stored as Object and cast back to List when a row is drawn. Every element must be a
        // Store.Talk.
        this.obj = talks;
        this.onClick = onClickCallback;
        this.onLongClick = onLongClickCallback;
        this.onMore = onMoreCallback;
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
            // An index outside the list makes get throw IndexOutOfBoundsException. TalkRow always
            // gets 0 as its last argument.
            TalkRows.TalkRow((Store.Talk) ((List) obj).get(index), this.onClick, this.onLongClick, this.onMore, composer, 0);
        }
        return Z3.p_2.a;
    }
}
