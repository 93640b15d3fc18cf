/*
 * Draws $text in a size-14 style from Typography.textStyle, colored with labelText from the
 * AppColors in $arg, unless the flag check leads to composer.Q().
 */
package app.ui;

public final class LabelContent implements m4.e_2 {
    public final AppColors $arg;
    public final String $text;

    public LabelContent(AppColors appColors, String text) {
        this.$arg = appColors;
        this.$text = text;
    }

    @Override
    public final Object g(Object composerObj, Object flagsObj) {
        J0.p_2 composer = (J0.p_2) composerObj;
        // Drawing is skipped only when the two low flag bits equal 2 and composer.C() returns
        // true.
        if ((((Number) flagsObj).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 style = Typography.textStyle(14, H1.z_2.e);
            long color = this.$arg.labelText;
            G0.P3_2.b(this.$text, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, style, composer, 0, 3120,
                    55290);
        }
        return Z3.p_2.a;
    }
}
