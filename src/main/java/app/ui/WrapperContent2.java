/*
 * Restart lambda that draws ProgressBar again with the elevation, color and modifier captured at
 * creation.
 */
package app.ui;

public final class WrapperContent2 implements m4.e_2 {
    public final float elevation;
    public final V0.q_2 modifier;
    public final int flags;
    public final long color;

    public WrapperContent2(float width, long color, V0.q_2 modifier, int flags) {
        this.elevation = width;
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        J0.p_2 composer = (J0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags before J0.d_2.d0 transforms them into the value
        // ProgressBar receives.
        int updated = this.flags | 1;
        updated = J0.d_2.d0(updated);
        AttachmentFieldKt.ProgressBar(
                this.elevation,
                this.color,
                this.modifier,
                composer,
                updated);
        return Z3.p_2.a;
    }
}
