/*
 * Re-invokes a tab composable for a stored TalkTab with the composer it receives: kind 0 calls
 * tabTitle, while kind 1 and any other value call singleTab.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composables;
import runtime.Composer;

public final class ShowLambda implements Function2 {
    public final TalkTab tab;
    public final int changed;
    public final int kind;

    public ShowLambda(TalkTab tab, int n, int n2) {
        this.kind = n2;
        this.tab = tab;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        int n2 = this.kind;
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The boxed Integer above is only unboxed, which throws if it is null; its value is
        // unused.
        switch (n2) {
            case 1: {
                n = Composables.updateChangedFlags(this.changed | 1);
                MediaComposables.singleTab(this.tab, composer, n);
                return Unit.INSTANCE;
            }
            case 0: {
                n = Composables.updateChangedFlags(this.changed | 1);
                MediaComposables.tabTitle(this.tab, composer, n);
                return Unit.INSTANCE;
            }
        }
        // Kinds other than 0 and 1 reach this call, so kind 2, for example, renders singleTab just
        // as kind 1 does.
        n = Composables.updateChangedFlags(this.changed | 1);
        MediaComposables.singleTab(this.tab, composer, n);
        return Unit.INSTANCE;
    }
}
