/*
 * Re-invokes ShotViewer.renderShot with a stored file, three callbacks, an enabled flag and a
 * modifier, using the composer it is given. Kind 0 and every other kind make the identical call,
 * so kind does not change the output.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import im.amika.core.Store;
import kotlin.Unit;
import runtime.Composables;
import runtime.Composer;


public final class DialogLambda2 implements Function2 {
    public final int kind;
    public final Store.File file;
    public final m4.c_2 onClose;
    public final m4.c_2 onSwipe;
    public final boolean enabled;
    public final m4.c_2 onTap;
    public final V0.q_2 modifier;
    public final int changed;

    /**
     * The last int becomes kind and the one before it becomes the changed mask.
     */
    public DialogLambda2(Store.File file, m4.c_2 function1, m4.c_2 function12, boolean bl, m4.c_2 function13, V0.q_2 modifier, int n, int n2) {
        this.kind = n2;
        this.file = file;
        this.onClose = function1;
        this.onSwipe = function12;
        this.enabled = bl;
        this.onTap = function13;
        this.modifier = modifier;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // In each branch the boxed Integer is cast and null-checked, but its value is not used.
        switch (this.kind) {
            case 0: {
                J0.p_2 composer = (J0.p_2) object;
                ((Integer) object2).getClass();
                int n = Composables.updateChangedFlags(this.changed | 1);
                Store.File file = this.file;
                m4.c_2 function1 = this.onTap;
                V0.q_2 modifier = this.modifier;
                // onTap goes in as the fifth argument, after the enabled flag, and the changed
                // mask reaches renderShot with its lowest bit set.
                ShotViewer.renderShot(file, this.onClose, this.onSwipe, this.enabled, function1, modifier, composer, n);
                return Unit.INSTANCE;
            }
            default: {
                J0.p_2 composer = (J0.p_2) object;
                ((Integer) object2).getClass();
                int n = Composables.updateChangedFlags(this.changed | 1);
                Store.File file = this.file;
                m4.c_2 function12 = this.onTap;
                V0.q_2 modifier = this.modifier;
                ShotViewer.renderShot(file, this.onClose, this.onSwipe, this.enabled, function12, modifier, composer, n);
                return Unit.INSTANCE;
            }
        }
    }
}
