/*
 * Two-argument callback that re-runs one of four composable functions with the captured text,
 * callback and changed mask. Kind 0, 1 and 2 pick SearchBar, WarningBanner and drawTextLabel, and
 * any other value falls through to showHint.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatch
implements Function2 {
    public final int kind;
    public final String text;
    public final Function1 callback;
    public final int changed;

    public ComposableDispatch(String text, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int flags;
        J0.p_2 composer = (J0.p_2)composerValue;
        ((Integer)changedValue).intValue();
        switch (this.kind) {
            case 0: {
                // Each branch ORs bit 0 into the caller's changed mask before passing it through
                // J0.d_2.d0.
                flags = J0.d_2.d0(this.changed | 1);
                EmojiPickerUi.SearchBar(this.text, this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                flags = J0.d_2.d0(this.changed | 1);
                AppScreens.WarningBanner(this.text, this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                flags = J0.d_2.d0(this.changed | 1);
                AttachmentFieldKt.drawTextLabel(this.text, this.callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
        flags = J0.d_2.d0(this.changed | 1);
        // Only this path casts the callback to m4.c_2, so a Function1 that does not implement it
        // throws ClassCastException here.
        ChatComposables.showHint(this.text, (m4.c_2) this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}
