/*
 * Replays a stored composable call: g receives the composer, casts it to J0.p_2 and calls one
 * composable again with the saved flag, never reading changedArg.
 */
package app.ui;

/** Draws OutboxKt.SelectionCheck (kind 1) or InviteScreensKt.showPulseIndicator (kind 0) again with the same arguments. */
public final class StatusDotUpdate implements m4.e_2 {
    public final boolean checked;
    public final int changed;
    public final int kind;

    public StatusDotUpdate(boolean checked, int changed, int kind) {
        this.checked = checked;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // Only kind 0 draws the pulse indicator; any other kind falls through to SelectionCheck.
        if (kind == 0) {
            // The saved change bits are passed on with their lowest bit set.
            InviteScreensKt.showPulseIndicator(J0.d_2.d0(this.changed | 1), (J0.p_2) composer, this.checked);
            return Z3.p_2.a;
        }
        OutboxKt.SelectionCheck(J0.d_2.d0(this.changed | 1), (J0.p_2) composer, this.checked);
        return Z3.p_2.a;
    }
}
