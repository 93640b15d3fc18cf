package app.ui;

/** Draws TalkScreens.ForwardIcon again with the same arguments (kind 1). */
public final class IconRecompose implements m4.e_2 {
    public final int size;
    public final long color;
    public final int changed;
    public final int kind;

    public IconRecompose(int size, long color, int changed, int kind) {
        this.size = size;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        TalkScreens.ForwardIcon(this.size, J0.d_2.d0(this.changed | 1), this.color, (J0.p_2) composer);
        return Z3.p_2.a;
    }
}
