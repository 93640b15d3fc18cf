/*
 * Stores the arguments for AttachmentFieldKt.PhotoViewer and passes them on unchanged each time g
 * is invoked with a composer, so the same call can be run again later.
 */
package app.ui;

public final class LayoutWrapper implements m4.e_2 {
    public final m4.f_2 content;
    public final boolean enabled;
    public final double scale;
    public final m4.a_2 onClick;
    public final int flags;

    public LayoutWrapper(m4.f_2 content, boolean enabled, double scale, m4.a_2 onClick, int flags) {
        this.content = content;
        this.enabled = enabled;
        this.scale = scale;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        J0.p_2 composer = (J0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // ORing 1 into flags before J0.d_2.d0 sets its lowest bit, so a stored flags of 4 is
        // handed over as 5.
        AttachmentFieldKt.PhotoViewer(this.content, this.enabled, this.scale, this.onClick, composer, J0.d_2.d0(this.flags | 1));
        return Z3.p_2.a;
    }
}
