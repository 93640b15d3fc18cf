/*
 * Stores two booleans, a V0.q_2, an R0.a_2 and two ints, and g forwards them with the composer to
 * ChatComposables.drawCardContainer. The flag word passed on is $multipleEventsCutter with bit 0
 * forced on through J0.d_2.d0, and $default is passed unchanged.
 */
package app.ui;

public final class ToggleContent implements m4.e_2 {
    public final boolean $value;
    public final boolean $visible;
    public final V0.q_2 $this_invoke;
    public final R0.a_2 $content;
    public final int $multipleEventsCutter;
    public final int $default;

    public ToggleContent(boolean z, boolean z2, V0.q_2 modifier, R0.a_2 content, int i, int i2) {
        this.$value = z;
        this.$visible = z2;
        this.$this_invoke = modifier;
        this.$content = content;
        this.$multipleEventsCutter = i;
        this.$default = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        // For example, a stored 6 reaches d0 as 7, and a stored 7 stays 7.
        int iUpdateChangedFlags = J0.d_2.d0(this.$multipleEventsCutter | 1);
        ChatComposables.drawCardContainer(this.$value, this.$visible, this.$this_invoke, this.$content, composer, iUpdateChangedFlags, this.$default);
        return Z3.p_2.a;
    }
}
