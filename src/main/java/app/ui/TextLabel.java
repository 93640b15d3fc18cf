/*
 * Draws a text string in one of two looks, chosen by kind. Kinds 0, 1 and every unmatched value
 * use textStyle(19, H1.z_2.g) with textPrimary. Kinds 2 and 3 use textStyle(14, H1.z_2.e) with
 * textSecondary.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabel implements Function2 {
    public final AppColors palette;
    public final String text;
    public final int kind;

    public TextLabel(int kind, AppColors palette, String text) {
        this.kind = kind;
        this.palette = palette;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        J0.p_2 composer = (J0.p_2) composerArg;
        // Drawing is skipped only when the low two bits of the flags equal 2 and composer.C()
        // returns true.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            C1.L_2 textStyle;
            long color;
            // Example: kind 7 reaches the default branch and renders exactly like kind 0.
            switch (this.kind) {
                case 0:
                    textStyle = Typography.textStyle(19, H1.z_2.g);
                    color = this.palette.textPrimary;
                    break;

                case 1:
                    textStyle = Typography.textStyle(19, H1.z_2.g);
                    color = this.palette.textPrimary;
                    break;

                case 2:
                    textStyle = Typography.textStyle(14, H1.z_2.e);
                    color = this.palette.textSecondary;
                    break;

                case 3:
                    textStyle = Typography.textStyle(14, H1.z_2.e);
                    color = this.palette.textSecondary;
                    break;

                default:
                    textStyle = Typography.textStyle(19, H1.z_2.g);
                    color = this.palette.textPrimary;
                    break;
            }

            // Unlike the label in ActionButton, no modifier is passed here (the second argument is
            // null), and the last argument is 65530 rather than 65528.
            G0.P3_2.b(
                    this.text, null, color, 0L,
                    null, null, null, 0L,
                    null, null, 0L, 0,
                    false, 0, 0, null,
                    textStyle, composer, 0, 0,
                    65530
            );
        }
        return Unit.INSTANCE;
    }
}
