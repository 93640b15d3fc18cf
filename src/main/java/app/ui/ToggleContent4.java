/*
 * Function object that re-runs IconsKt.toggleContent with the stored kind, tint and checked state.
 * It passes the stored changed with its lowest bit set, run through J0.d_2.d0.
 */
package app.ui;

public final class ToggleContent4 implements m4.e_2 {
    public final int kind;
    public final long tint;
    public final boolean checked;
    public final int changed;

    public ToggleContent4(int kind, long tint, boolean checked, int changed) {
        this.kind = kind;
        this.tint = tint;
        this.checked = checked;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        J0.p_2 composer = (J0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The argument is only cast and dereferenced; the stored changed is used in its place.
        int updatedChanged = J0.d_2.d0(this.changed | 1);
        long tint = this.tint;
        boolean checked = this.checked;
        IconsKt.toggleContent(this.kind, tint, checked, composer, updatedChanged);
        return Z3.p_2.a;
    }
}
