/*
 * Defines fixed light and dark color sets and builds themed content from them. colorsFor keeps a
 * base set's neutral and status colors and swaps five slots for values from a Theme's palette.
 * themedContent and currentColors choose between the fixed sets by the boolean from c5.u_2.p and
 * never consult a Theme. themedContent maps the chosen set onto a G0.Q_2 scheme, pairs it with a
 * G0.b3_2 of five sizes, and hands both, with the wrapped content, to G0.H1_2.a.
 */
package app.ui;

public abstract class AppTheme {

    /**
     * Slot order follows the AppColors constructor as the trailing comments name it; every slot
     * except outlineVariant passes a 24-bit RGB literal through opaque.
     */
    public static final AppColors lightColors = new AppColors(
        opaque(0xFFFFFFL),  // background
        opaque(0xF4F4F5L),  // surface
        opaque(0xEDEDEFL),  // surfaceVariant
        opaque(0xF7F7F8L),  // surfaceAlt
        opaque(0x101512L),  // textPrimary
        opaque(0x6B7671L),  // textSecondary
        opaque(0x9BA5A0L),  // outline
        opaque(0x24AC45L),  // accent
        opaque(0xE6F6EAL),  // accentContainer
        opaque(0xFFFFFFL),  // onAccent
        opaque(0xF0F0F2L),  // neutralContainer
        opaque(0xDCF2E1L),  // accentTint
        opaque(0xD94A3DL),  // error
        opaque(0xC97A16L),  // warning
        c1.M_2.b(0.0F, 0.0F, 0.0F, 0.07F, d1.d_2.c), // outlineVariant — 7% black
        opaque(0xF0A400L)   // highlight
    );

    public static final AppColors darkColors = new AppColors(
        opaque(0x000000L),  // background
        opaque(0x141414L),  // surface
        opaque(0x1F1F20L),  // surfaceVariant
        opaque(0x0A0A0AL),  // surfaceAlt
        opaque(0xECF1EDL),  // textPrimary
        opaque(0x9AA79FL),  // textSecondary
        opaque(0x6E7A73L),  // outline
        opaque(0x46D46AL),  // accent
        opaque(0x16301DL),  // accentContainer
        opaque(0x08170DL),  // onAccent
        opaque(0x1C1C1DL),  // neutralContainer
        opaque(0x1E4A2AL),  // accentTint
        opaque(0xF2705FL),  // error
        opaque(0xE8A33DL),  // warning
        c1.M_2.b(1.0F, 1.0F, 1.0F, 0.1F, d1.d_2.c), // outlineVariant — 10% white
        opaque(0xFFD95AL)   // highlight
    );

    /** Colors for {@code theme} in light or dark mode, with the accent colors taken from the theme's palette. */
    public static final AppColors colorsFor(Theme theme, boolean dark) {
        // Either fixed set supplies every slot that the palette does not replace.
        AppColors base = dark ? darkColors : lightColors;
        ThemePalette p = theme.palette(dark);
        // Constructor slots 8 to 12 (accent, accentContainer, onAccent, neutralContainer,
        // accentTint) are filled from the palette's accent, accentSoft, onAccent, bubbleIn and
        // bubbleOut. Every other slot comes from base. Each palette value goes through opaque, so
        // its alpha byte is forced to 0xFF.
        return new AppColors(
            base.background, base.surface, base.surfaceVariant, base.surfaceAlt, base.textPrimary, base.textSecondary, base.outline,
            opaque(p.accent), opaque(p.accentSoft), opaque(p.onAccent), opaque(p.bubbleIn), opaque(p.bubbleOut),
            base.error, base.warning, base.outlineVariant, base.highlight
        );
    }

    /**
     * OR-ing with 0xFF000000 sets the top byte to 0xFF whatever it held, so 0x24AC45 becomes
     * 0xFF24AC45 before it reaches c1.M_2.d.
     */
    public static final long opaque(long rgb) { return c1.M_2.d(rgb | 0xFF000000L); }

    // The app's colours local: AppLocals.COLORS, which themedContent provides.
    public static final J0.T0_2 typography = AppLocals.COLORS;

    public static final J0.T0_2 getTypography() {
        return typography;
    }

    /** Wraps {@code content} in the material theme built from the light or dark colors. */
    public static final void themedContent(R0.a_2 content, J0.p_2 composer, int i) {
        int i_it;
        composer.Y(561311757);
        // When the bits valued 2 and 4 in i are both clear, one of them is added: 4 if
        // composer.i(content) returns true, else 2. Otherwise i is used as given.
        if ((i & 6) == 0) {
            i_it = i | (composer.i(content) ? 4 : 2);
        } else {
            i_it = i;
        }
        // The theme is built unless i_it's two low bits equal 2 and composer.C() returns true; in
        // that case only Q() is called.
        if ((i_it & 3) != 2 || !composer.C()) {
            boolean dark = c5.u_2.p(composer);
            AppColors colors = dark ? darkColors : lightColors;
            G0.Q_2 scheme;
            // The dark branch builds the G0.Q_2 directly, mixing colors slots with I0.a_2
            // constants. The light branch calls G0.T_2.d with colors slots, c1.u_2.d and the
            // trailing ints 859316112 and 14.
            if (dark) {
                J0.T0_2 schemeLocal = G0.T_2.a;
                scheme = new G0.Q_2(
                    colors.accent,
                    colors.onAccent,
                    colors.accentContainer,
                    colors.accent,
                    I0.a_2.c,
                    colors.accent,
                    colors.onAccent,
                    I0.a_2.j,
                    I0.a_2.f,
                    I0.a_2.o,
                    I0.a_2.g,
                    I0.a_2.p,
                    I0.a_2.h,
                    colors.background,
                    colors.textPrimary,
                    colors.surface,
                    colors.textPrimary,
                    colors.surfaceVariant,
                    colors.textSecondary,
                    colors.accent,
                    I0.a_2.d,
                    I0.a_2.b,
                    colors.error,
                    colors.onAccent,
                    I0.a_2.a,
                    I0.a_2.e,
                    colors.outline,
                    colors.outlineVariant,
                    I0.a_2.i,
                    I0.a_2.k,
                    I0.a_2.n,
                    colors.surface,
                    colors.surfaceVariant,
                    colors.surfaceVariant,
                    I0.a_2.l,
                    I0.a_2.m
                );
            } else {
                scheme = G0.T_2.d(
                    colors.accent,
                    colors.onAccent,
                    colors.accentContainer,
                    colors.accent,
                    colors.accent,
                    colors.onAccent,
                    colors.background,
                    colors.textPrimary,
                    colors.surface,
                    colors.textPrimary,
                    colors.surfaceVariant,
                    colors.textSecondary,
                    colors.error,
                    c1.u_2.d,
                    colors.outline,
                    colors.outlineVariant,
                    colors.surface,
                    colors.surfaceVariant,
                    colors.surfaceVariant,
                    859316112,
                    14
                );
            }
            // The five sizes are u0.e_2.a of 8, 12, 15, 20 and 28. content is wrapped, together
            // with the same chosen colors, in a ComposeSlotContent of kind 1.
            G0.H1_2.a(scheme, new G0.b3_2(u0.e_2.a(8), u0.e_2.a(12), u0.e_2.a(15), u0.e_2.a(20), u0.e_2.a(28)), null, R0.f_2.b(1804112097,
                new ComposeSlotContent(colors, 1, content), composer), composer, 3072);
        } else {
            composer.Q();
        }
        // When u() returns non-null, its d is set to a KindedContent holding content, the caller's
        // original i (not i_it) and kind 2.
        J0.s0_2 a = composer.u();
        if (a != null) {
            a.d = new KindedContent(content, i, 2);
        }
    }

    public static final AppColors currentColors(J0.p_2 composer) {
        composer.W(905150171);
        // Uses the same c5.u_2.p test as themedContent, so it returns one of the two fixed sets
        // and never the palette colors that colorsFor produces.
        AppColors colors = c5.u_2.p(composer) ? darkColors : lightColors;
        composer.q(false);
        return colors;
    }
}
