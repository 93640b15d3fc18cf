/*
 * Forwards a stored set of media-drawing arguments to one of two AttachmentFieldKt functions when
 * g runs: mode 0 goes to drawProgressTime and every other mode to overlayFrame, both with
 * identical arguments. The composer comes from the first argument. The second argument must be an
 * Integer, or the cast throws before anything is drawn.
 */
package app.ui;

public final class ByteImageContent implements m4.e_2 {
    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int mode;
    public final byte[] data;
    public final double duration;
    public final boolean playing;
    public final boolean mine;
    public final float progress;
    public final float height;
    public final m4.a_2 onClick;
    public final int changed;

    public ByteImageContent(byte[] data, double duration, boolean playing, boolean mine, float progress, float height,
            m4.a_2 onClick, int changed, int mode) {
        this.mode = mode;
        this.data = data;
        this.duration = duration;
        this.playing = playing;
        this.mine = mine;
        this.progress = progress;
        this.height = height;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                {
                    J0.p_2 composer = (J0.p_2) obj;
                    ((Integer) obj2).getClass();
                    // The flag passed on is d0 of changed with bit 1 set, so a stored changed of 0
                    // becomes d0(1) and 4 becomes d0(5).
                    int flags = J0.d_2.d0(changed | 1);
                    float height = this.height;
                    m4.a_2 onClick = this.onClick;
                    AttachmentFieldKt.drawProgressTime(data, this.duration, playing, mine, progress, height, onClick,
                            composer, flags);
                    return Z3.p_2.a;
                }
            default:
                {
                    J0.p_2 composer2 = (J0.p_2) obj;
                    ((Integer) obj2).getClass();
                    int flags2 = J0.d_2.d0(changed | 1);
                    float height = this.height;
                    m4.a_2 onClick = this.onClick;
                    AttachmentFieldKt.overlayFrame(data, this.duration, playing, mine, progress, height, onClick,
                            composer2, flags2);
                    return Z3.p_2.a;
                }
        }
    }
}
