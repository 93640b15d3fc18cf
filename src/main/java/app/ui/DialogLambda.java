/*
 * Two-argument callback that re-runs a composable with three captured strings, the enabled flag
 * and a click callback. Kind 0 goes to LinkComponents.LinkCard and every other kind to
 * ComposeScreens.renderLabeledRows. Both paths OR bit 0 into the captured changed mask and pass it
 * through J0.d_2.d0.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogLambda
implements Function2 {
    public final int kind;
    public final String primary;
    public final String secondary;
    public final String tertiary;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public DialogLambda(String primary, String secondary, String tertiary, boolean enabled, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int flags;
        J0.p_2 composer = (J0.p_2)composerValue;
        switch (this.kind) {
            case 0: {
                ((Integer)changedValue).getClass();
                flags = J0.d_2.d0(this.changed | 1);
                // Only this branch casts onClick to m4.a_2, so a Function0 that does not implement
                // it fails here with ClassCastException.
                LinkComponents.LinkCard(this.primary, this.secondary, this.tertiary, this.enabled, (m4.a_2) this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)changedValue).intValue();
                flags = J0.d_2.d0(this.changed | 1);
                ComposeScreens.renderLabeledRows(this.primary, this.secondary, this.tertiary, this.enabled, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
