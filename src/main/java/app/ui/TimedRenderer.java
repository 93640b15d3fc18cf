package app.ui;

/**
 * Draws one of five icons chosen by kind, always with the same size, flags, mask and tint.
 */
public final class TimedRenderer implements m4.e_2 {

    /**
     * The variant of the renderer captured by this adapter.
     */
    public final int kind;

    /**
     * The first argument forwarded to the icon renderer.
     */
    public final int size;

    /**
     * The color forwarded to the icon renderer.
     */
    public final long tint;

    /**
     * Caller's flags OR-ed with the current change bit when composing.
     */
    public final int changedFlags;

    /**
     * The mask forwarded to the icon renderer after the flags.
     */
    public final int defaults;

    /**
     * This constructor always fixes kind 1, the globe icon.
     */
    public TimedRenderer(final int size, final long tint, final int changedFlags, final int defaults) {
        this.kind = 1;
        this.size = size; this.tint = tint; this.changedFlags = changedFlags; this.defaults = defaults;
    }

    public TimedRenderer(final int size, final int changedFlags, final int defaults, final int kind, final long tint) {
        this.kind = kind;
        this.tint = tint;
        this.size = size; this.changedFlags = changedFlags; this.defaults = defaults;
    }

    @Override
    public Object g(final Object p1, final Object p2) {
        final J0.p_2 composer;
        final int changed;
        composer = (J0.p_2)p1;
        ((Integer)p2).getClass();
        // The lowest bit is set before d0 sees the flags; for example, 6 becomes 7.
        changed = J0.d_2.d0(this.changedFlags | 1);
        switch (this.kind) {
            case 0:
                IncarnationStore.GroupsIcon(this.size, changed, this.defaults, this.tint, composer);
                return Z3.p_2.a;
            case 1:
                IncarnationStore.GlobeIcon(this.size, changed, this.defaults, this.tint, composer);
                return Z3.p_2.a;
            case 2:
                IncarnationStore.FavoritesIcon(this.size, changed, this.defaults, this.tint, composer);
                return Z3.p_2.a;
            case 3:
                IncarnationStore.hexagonOutlineIcon(this.size, changed, this.defaults, this.tint, composer);
                return Z3.p_2.a;
            // Any kind outside 0..3 draws the attached frame.
            default:
                IncarnationStore.AttachedFrame(this.size, changed, this.defaults, this.tint, composer);
                return Z3.p_2.a;
        }
    }
}
