/*
 * Draws one small icon chosen by index and tinted from colors, as an m4.e_2 whose g takes a
 * composer and an int flag. g casts its first argument to J0.p_2 and its second to Number, and
 * when the flag's low two bits equal 2 and composer.C() returns true it calls composer.Q() instead
 * of drawing. Every branch returns Z3.p_2.a.
 */
package app.ui;

public final class PreviewRenderer implements m4.e_2 {
    /**
     * Fixed at construction. Values 0 to 21 pick a case, and any other value, negatives included,
     * falls to default, which draws the same as 21.
     */
    public final int index;
    /**
     * colors.icon tints most cases, colors.danger only cases 11 and 15, and colors.accent only
     * case 21 and default.
     */
    public final AppColors colors;
    public PreviewRenderer(int index, AppColors colors) { this.index = index; this.colors = colors; }
    @Override
    public final Object g(Object c0, Object c1) {
        switch (index) {
            // Cases 0, 2 and 5 make the identical VolumeUpIcon call, so those indexes draw the
            // same icon.
            case 0: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.VolumeUpIcon(0, 0, 2, colors.icon, composer); } return Z3.p_2.a; }
            case 1: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.banner(0, 0, colors.icon, composer); } return Z3.p_2.a; }
            case 2: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.VolumeUpIcon(0, 0, 2, colors.icon, composer); } return Z3.p_2.a; }
            case 3: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.NotificationsIcon(0, 0, 2, colors.icon, composer); } return Z3.p_2.a; }
            case 4: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.drawAntennaIcon(0, 0, colors.icon, composer); } return Z3.p_2.a; }
            case 5: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.VolumeUpIcon(0, 0, 2, colors.icon, composer); } return Z3.p_2.a; }
            // Cases 6, 9 and 10 pass 16 as the first argument, case 14 passes 18, and cases 13 and
            // 15 to 20 pass 20.
            case 6: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.DownloadIcon(16, 6, colors.icon, composer); } return Z3.p_2.a; }
            case 7: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.imageIcon(0, 0, colors.icon, composer); } return Z3.p_2.a; }
            case 8: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.PlaceholderIcon(0, 0, 2, colors.icon, composer); } return Z3.p_2.a; }
            case 9: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.MicIcon(16, 6, colors.icon, composer); } return Z3.p_2.a; }
            // drawFileIcon appears twice, with 16 here and with 20 in case 19.
            case 10: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.drawFileIcon(16, 6, colors.icon, composer); } return Z3.p_2.a; }
            // DeleteIcon is used here with 18 and in case 15 with 20, both tinted colors.danger.
            case 11: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.DeleteIcon(18, 6, colors.danger, composer); } return Z3.p_2.a; }
            // The only call with a different argument order: colors.icon comes second, followed by
            // false, null and the values 390 and 8.
            case 12: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.callStatusIcon(20, colors.icon, false, null, composer, 390, 8); } return Z3.p_2.a; }
            // Cases 13 and 18 make the identical drawDefaultIcon2 call.
            case 13: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.drawDefaultIcon2(20, 6, colors.icon, composer); } return Z3.p_2.a; }
            case 14: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.SearchIcon(18, 6, colors.icon, composer); } return Z3.p_2.a; }
            case 15: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.DeleteIcon(20, 6, colors.danger, composer); } return Z3.p_2.a; }
            case 16: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.attachFileIcon(20, 6, colors.icon, composer); } return Z3.p_2.a; }
            case 17: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.drawTintedIcon(20, 6, colors.icon, composer); } return Z3.p_2.a; }
            case 18: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.drawDefaultIcon2(20, 6, colors.icon, composer); } return Z3.p_2.a; }
            case 19: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.drawFileIcon(20, 6, colors.icon, composer); } return Z3.p_2.a; }
            case 20: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { IconsKt.drawFallbackIcon(20, 6, colors.icon, composer); } return Z3.p_2.a; }
            // Case 21 and default call G0.x_2.a.a with colors.accent as the only color, and their
            // bodies are identical.
            case 21: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { G0.x_2.a.a(null, 0.0F, 0.0F, null, colors.accent, composer, 196608, 15); } return Z3.p_2.a; }
            default: { J0.p_2 composer = (J0.p_2) c0; if ((((Number) c1).intValue() & 3) == 2 && composer.C()) { composer.Q(); } else { G0.x_2.a.a(null, 0.0F, 0.0F, null, colors.accent, composer, 196608, 15); } return Z3.p_2.a; }
        }
    }
}
