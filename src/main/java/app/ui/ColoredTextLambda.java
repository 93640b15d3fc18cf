/*
 * Draws text in the primary text color of the given AppColors, using the size-15 style from
 * Typography. When the low two bits of flags equal 2 and composer.C() returns true, only
 * composer.Q() runs and nothing is drawn.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredTextLambda implements Function2 {
    public final AppColors colors;
    public final String text;

    public ColoredTextLambda(AppColors colors, String text) {
        this.colors = colors;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        J0.p_2 composer = (J0.p_2) composerArg;
        if ((((Number) flags).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 style = Typography.textStyle(15, H1.z_2.g);
            long color = this.colors.primaryText;
            G0.P3_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0,
                    3120, 55290);
        }
        return Unit.INSTANCE;
    }
}
