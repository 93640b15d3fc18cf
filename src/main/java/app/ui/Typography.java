/*
 * Builds two font families once, at class load, and offers factories for C1.L_2 text styles. Each
 * factory sets the font size from i and derives the line height from it. tabularFamily holds four
 * resource fonts at different weights. digitFamily holds one font carrying a variation setting.
 */
package app.ui;

public final class Typography {
    public static final H1.r_2 tabularFamily;
    public static final H1.r_2 digitFamily;
    public static final TextTypes.TextStyleHolder baseStyle = new TextTypes.TextStyleHolder();

    static {
        H1.G_2[] fonts = new H1.G_2[4];
        fonts[0] = c5.d_2.c(2131296258, H1.z_2.e);
        fonts[1] = c5.d_2.c(2131296257, H1.z_2.f);
        fonts[2] = c5.d_2.c(2131296259, H1.z_2.g);
        H1.z_2 weight = H1.z_2.h;
        // The weight H1.z_2.h is assigned to the fourth font and also reused for the single digit
        // font below.
        fonts[3] = c5.d_2.c(2131296256, weight);
        tabularFamily = new H1.r_2(a4.l_2.s(fonts));
        // Single font with a variation setting of 800
        H1.y variationSettings = new H1.y(new H1.x_2(800));
        H1.G_2[] digitFonts = {new H1.G_2(2131296260, weight, 0, variationSettings, 0)};
        digitFamily = new H1.r_2(a4.l_2.s(digitFonts));
    }

    public static C1.L_2 tabularStyle(int i, androidx.compose.ui.text.font.FontWeight weight) {
        n4.j_2.f(weight, "weight");
        Object companion = C1.L_2.d;
        long fontSize = F.g_2.j(i);
        // The line height is 1.25 times the size; for example, i = 16 gives 20. digitStyle uses
        // 1.2 instead, so i = 20 gives 24.
        long lineHeight = F.g_2.n(i * 1.25f, 4294967296L);
        H1.r_2 family = Typography.tabularFamily;
        // Only this factory passes "tnum" to the style. textStyle uses the same family but passes
        // null there, and a different final int.
        return new C1.L_2(0L, fontSize, weight, family, "tnum", 0L, 0, lineHeight, 16646041);
    }

    public static C1.L_2 digitStyle(int i) {
        Object companion = C1.L_2.d;
        long fontSize = F.g_2.j(i);
        H1.z_2 weight = H1.z_2.h;
        long lineHeight = F.g_2.n(i * 1.2f, 4294967296L);
        H1.r_2 family = Typography.digitFamily;
        return new C1.L_2(0L, fontSize, weight, family, null, 0L, 0, lineHeight, 16646105);
    }

    public static C1.L_2 textStyle(int i, androidx.compose.ui.text.font.FontWeight weight) {
        n4.j_2.f(weight, "weight");
        Object companion = C1.L_2.d;
        long fontSize = F.g_2.j(i);
        long lineHeight = F.g_2.n(i * 1.25f, 4294967296L);
        H1.r_2 family = Typography.tabularFamily;
        return new C1.L_2(0L, fontSize, weight, family, null, 0L, 0, lineHeight, 16646105);
    }

    public static C1.L_2 defaultTextStyle(int i) {
        // Equivalent to textStyle with the fixed weight H1.z_2.e.
        return textStyle(i, H1.z_2.e);
    }
}
