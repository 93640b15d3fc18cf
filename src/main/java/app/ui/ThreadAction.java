/*
 * Calls IconsKt.showSettingsSection again with a stored label resource, label text, click callback
 * and action, using the composer it receives.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composables;
import runtime.Composer;

public final class ThreadAction implements Function2 {
    public final Function0 action;
    public final int labelRes;
    public final int changed;
    public final String label;
    public final Function1 onClick;

    /**
     * The second int is the changed mask and the first is the label resource; the two callbacks
     * reach the section in the order onClick, then action.
     */
    public ThreadAction(int n, int n2, String string, Function0 function0, Function1 function1) {
        this.labelRes = n;
        this.label = string;
        this.onClick = function1;
        this.action = function0;
        this.changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        int n = Composables.updateChangedFlags(this.changed | 1);
        IconsKt.showSettingsSection(this.labelRes, this.label, this.onClick, this.action, composer, n);
        return Unit.INSTANCE;
    }
}
