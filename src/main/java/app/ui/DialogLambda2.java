package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import im.amika.core.Store;
import kotlin.Unit;
import runtime.Composables;
import runtime.Composer;
import ui.Modifier;

/**
 * Restart lambda for ShotViewer.renderShot. Both branches make the same call, so kind does not
 * change behaviour.
 */
public final class DialogLambda2 implements Function2 {
    public final int kind;
    public final Store.File file;
    public final Function1 onClose;
    public final Function1 onSwipe;
    public final boolean enabled;
    public final Function1 onTap;
    public final Modifier modifier;
    public final int changed;

    /**
     * Parameter n is the changed flags and n2 is kind. Swapping them changes which bits are forced
     * on restart and which branch runs.
     */
    public DialogLambda2(Store.File file, Function1 function1, Function1 function12, boolean bl, Function1 function13, Modifier modifier, int n, int n2) {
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
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int n = Composables.updateChangedFlags(this.changed | 1);
                Store.File file = this.file;
                Function1 function1 = this.onTap;
                Modifier modifier = this.modifier;
                ShotViewer.renderShot(file, this.onClose, this.onSwipe, this.enabled, function1, modifier, composer, n);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int n = Composables.updateChangedFlags(this.changed | 1);
                Store.File file = this.file;
                Function1 function12 = this.onTap;
                Modifier modifier = this.modifier;
                ShotViewer.renderShot(file, this.onClose, this.onSwipe, this.enabled, function12, modifier, composer, n);
                return Unit.INSTANCE;
            }
        }
    }
}
