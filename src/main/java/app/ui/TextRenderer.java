/*
 * Forwards the stored text, color and onClick to PasscodeScreens.Caption, passing flags with bit 1
 * set through J0.d_2.d0 and modifierFlags unchanged; the second argument is unboxed but its value
 * is not used.
 */
package app.ui;

public final class TextRenderer implements m4.e_2 {
    public final String text;
    public final long color;
    public final m4.a_2 onClick;
    public final int flags;
    public final int modifierFlags;

    public TextRenderer(String str, long j, m4.a_2 function0, int i, int i2) {
        this.text = str;
        this.color = j;
        this.onClick = function0;
        this.flags = i;
        this.modifierFlags = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int updateChangedFlags = J0.d_2.d0(this.flags | 1);
        PasscodeScreens.Caption(this.text, this.color, this.onClick, (J0.p_2) obj, updateChangedFlags, this.modifierFlags);
        return Z3.p_2.a;
    }
}
