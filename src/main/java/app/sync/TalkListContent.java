/*
 * The talks are fixed when the list is built. Each invocation registers talks.size() items with
 * the scope, keying each one by its talk's uin and drawing a TalkRow for it. The shared selection
 * is changed in place by row taps and read back by each row to show whether its talk is selected.
 */
package app.sync;

import app.ui.TalkScreens;
import im.amika.core.Store;
import java.util.List;

/**
 * The talk picker's list (kind 8): one TalkRow per talk shown, keyed by uin; a tap adds the talk
 * to the selection or takes it out, then reports the change.
 */
public final class TalkListContent implements m4.c_2 {
    public final List talks;
    public final T0.s_2 selection;
    public final m4.a_2 onSelectionChange;
    public final int kind;

    public TalkListContent(Iterable talks, T0.s_2 selection, m4.a_2 onSelectionChange, int kind) {
        this.talks = a4.m_2.G0(talks);
        this.selection = selection;
        this.onSelectionChange = onSelectionChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        List talks = this.talks;
        T0.s_2 selection = this.selection;
        m4.a_2 onSelectionChange = this.onSelectionChange;
        kotlin.jvm.functions.Function1 key = index -> ((Store.Talk) talks.get((Integer) index)).getUin();
        m4.g_2 row = (itemScope, index, composer, changed) -> {
            Store.Talk talk = (Store.Talk) talks.get((Integer) index);
            m4.a_2 onClick = () -> {
                // remove returns false when the talk was absent, so one tap toggles it: a selected
                // talk is taken out and an unselected one is added.
                if (!selection.remove(talk)) {
                    selection.add(talk);
                }
                onSelectionChange.b();
                return Z3.p_2.a;
            };
            TalkScreens.TalkRow(talk, selection.contains(talk), onClick, (J0.p_2) composer, 0);
            return Z3.p_2.a;
        };
        n0.h_2.q((n0.h_2) scope, talks.size(), key, row, 0);
        return Z3.p_2.a;
    }
}
