/*
 * Re-invokes one of five composables with arguments captured at construction, choosing the
 * function by kind and casting target to the type that function takes. Each call takes a composer
 * and a boxed Integer, only unboxes or null-checks that Integer, and passes the saved changed
 * mask, with its lowest bit set, through updateChangedFlags.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.sync.PasscodeController;
import runtime.Composables;
import runtime.Composer;

public final class ActionLambda implements Function2 {
    public final int changed;
    public final Object target;
    public final boolean flag;
    public final int kind;

    /**
     * Fixes kind at 4, which falls to the default branch, so target must be a Function1; it is
     * passed on to SnackbarHost.content.
     */
    public ActionLambda(int changed, Function1 target, boolean flag) {
        this.kind = 4;
        this.flag = flag;
        this.target = target;
        this.changed = changed;
    }

    /**
     * kind picks the branch in invoke, and target must match it: 0 a Theme, 1 a
     * PagedListController, 2 a String, 3 a PasscodeController, anything else a Function1, or the
     * cast throws ClassCastException.
     */
    public ActionLambda(Object target, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        int n2 = this.kind;
        Composer composer = (Composer) object;
        Integer n3 = (Integer) object2;
        switch (n2) {
            default: {
                n3.intValue();
                n = Composables.updateChangedFlags(this.changed | 1);
                SnackbarHost.content(this.flag, (Function1) this.target, composer, n);
                return Unit.INSTANCE;
            }
            case 3: {
                n3.intValue();
                n = Composables.updateChangedFlags(this.changed | 1);
                Dialogs.ChangeStepContent((PasscodeController) this.target, this.flag, (J0.p_2) composer, n);
                return Unit.INSTANCE;
            }
            case 2: {
                n3.getClass();
                n = Composables.updateChangedFlags(this.changed | 1);
                InviteScreensKt.drawLabel((String) this.target, this.flag, (compose.Composer) composer, n);
                return Unit.INSTANCE;
            }
            case 1: {
                n3.intValue();
                n = Composables.updateChangedFlags(this.changed | 1);
                PlayerComposables.SearchStatus((PagedListController) this.target, this.flag, (J0.p_2) composer, n);
                return Unit.INSTANCE;
            }
            case 0: {
                n3.intValue();
                n = Composables.updateChangedFlags(this.changed | 1);
                ThemePickerKt.AppearancePreview((Theme) this.target, this.flag, composer, n);
                return Unit.INSTANCE;
            }
        }
    }
}
