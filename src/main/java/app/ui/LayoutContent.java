/*
 * Wraps one IconsKt.AllReadCircleIcon call with a stored size, color, modifier, content
 * description, stroke width and two masks. g passes changed through J0.d_2.d0 with bit 0 set, and
 * passes changed1 unchanged.
 */
package app.ui;

public final class LayoutContent implements m4.e_2 {
    public final int kind;
    public final float size;
    public final long color;
    public final V0.q_2 modifier;
    public final int contentDescription;
    public final float strokeWidth;
    public final int changed;
    public final int changed1;

    public LayoutContent(float size, long color, V0.q_2 modifier, int contentDescription, float strokeWidth, int i, int i2, int i3) {
        // kind comes from the last constructor argument, i3, not the first. Both branches of g
        // make the identical call, so every value gives the same result.
        this.kind = i3;
        this.size = size;
        this.color = color;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.strokeWidth = strokeWidth;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                J0.p_2 composer = (J0.p_2) p0;
                // Example: a stored changed of 6 becomes 7 before J0.d_2.d0, while changed1
                // reaches the call exactly as it was passed.
                IconsKt.AllReadCircleIcon(this.size, this.color, this.modifier, this.contentDescription, this.strokeWidth, composer, J0.d_2.d0(this.changed | 1), this.changed1);
                return Z3.p_2.a;
            }
            default: {
                J0.p_2 composer2 = (J0.p_2) p0;
                IconsKt.AllReadCircleIcon(this.size, this.color, this.modifier, this.contentDescription, this.strokeWidth, composer2, J0.d_2.d0(this.changed | 1), this.changed1);
                return Z3.p_2.a;
            }
        }
    }
}
