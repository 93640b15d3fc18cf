/*
 * Re-runs IconsKt.visibilityIcon with the stored tint and visible flag, and with the stored
 * changed with its lowest bit set, run through J0.d_2.d0.
 */
package app.ui;

public final class ToggleLambda implements m4.e_2 {
    public final long tint;
    public final boolean visible;
    public final int changed;

    /**
     * Arguments arrive as changed, visible, tint, the reverse of the field order.
     */
    public ToggleLambda(int changed, boolean visible, long tint) {
        this.tint = tint;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        J0.p_2 composer = (J0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = J0.d_2.d0(this.changed | 1);
        IconsKt.visibilityIcon(this.tint, this.visible, composer, updatedChanged);
        return Z3.p_2.a;
    }
}
