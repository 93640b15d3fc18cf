/*
 * Draws one of two controls, chosen by the kind field, each time it is called with a composer and
 * an integer of changed flags. Kind 0 shows a clickable text label whose click action is a
 * ResetStateAction built around enabledState. Any other kind shows a visibility icon that reads
 * its Boolean from the same enabledState.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButton implements Function2 {
    public final AppColors palette;
    public final int kind;
    public final J0.b0_2 enabledState;

    public ActionButton(AppColors palette, J0.b0_2 enabledState, int kind) {
        this.kind = kind;
        this.palette = palette;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        J0.p_2 composer = (J0.p_2) composerArg;
        // The skip branch runs only when the low two bits of the flags equal 2 and composer.C()
        // returns true. Any other flag value draws the content.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            switch (this.kind) {
                case 0:
                    String labelText = N4.l_2.w(2131820960, composer);
                    C1.L_2 textStyle = Typography.textStyle(15, H1.z_2.e);
                    long color = this.palette.textSecondary;
                    V0.q_2 background = c5.e_2.g(V0.n_2.a, u0.e_2.a);
                    composer.W(-559602309);
                    // Remembered click action, created once per composition
                    Object onClick = composer.L();
                    // A new action is built and stored with g0 only when L() returns J0.l_2.a.
                    // Otherwise the object already in the slot is reused.
                    if (onClick == J0.l_2.a) {
                        onClick = new ResetStateAction(25, this.enabledState);
                        composer.g0(onClick);
                    }
                    Function0 clickAction = (Function0) onClick;
                    composer.q(false);
                    G0.P3_2.b(
                            labelText,
                            androidx.compose.foundation.layout.a_2.m(
                                    androidx.compose.foundation.a_2.f(background, false, null, clickAction, 7), 16, 10),
                            color, 0L,
                            null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, textStyle,
                            composer, 0, 0, 65528
                    );
                    break;

                default:
                    // The cast expects enabledState to hold a Boolean. Any other type throws
                    // ClassCastException here.
                    IconsKt.visibilityIcon(this.palette.iconTint, (Boolean) this.enabledState.getValue(), composer, 6);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
