/*
 * Draws one small piece of screen content, chosen by the index given at construction and coloured
 * from a shared AppColors. Each branch of g first runs the same skip check, then draws an icon
 * through IconsKt or another helper, a text line through G0.P3_2.b, or a G0.x_2.a element tinted
 * with a colour. Three vector icons are built from path data on first use and stored in static
 * fields of other classes, so later calls reuse them. Index 20, index 28 and every index not
 * matched by a case draw the same accent-tinted G0.x_2.a element.
 */
package app.ui;

import java.util.ArrayList;

public final class ScreenContent3 implements m4.e_2 {
    /**
     * index is not range-checked: any value outside 0 to 28, including negatives, reaches the
     * default branch.
     */
    public final int index;
    public final AppColors state;

    public ScreenContent3(int index, AppColors colors) {
        this.index = index;
        this.state = colors;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        J0.p_2 composer = (J0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();

        kotlin.Unit unit = Z3.p_2.a;
        AppColors colors = this.state;
        int i = this.index;
        // Each index maps to exactly one drawing. The first integer passed to the icon helpers
        // (16, 18, 20, 22, 24 or 26) differs between cases, so two cases that share a helper can
        // still render differently, as 6 and 14 do with SearchIcon.
        switch (i) { 
            case 0:

                // Every case repeats this check. When the low two bits of changed equal 2 and
                // composer.C() returns true, composer.Q() is called and unit is returned without
                // drawing. For example, changed 6 has low bits 2 and may skip, while changed 7 has
                // low bits 3 and always draws.
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                // Index 0 is the only case that uses MediaComposables.loadingIndicator, tinted
                // with the icon colour.
                long loadingTint = colors.icon;
                MediaComposables.loadingIndicator(20, 6, loadingTint, composer);
                return unit;
            case 1:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                // Index 1 shows a title string in textPrimary, styled by Typography.textStyle(19,
                // H1.z_2.g).
                String title = N4.l_2.w(2131821070, composer);
                H1.r_2 tabularFamily = Typography.tabularFamily;
                C1.L_2 titleStyle = Typography.textStyle(19, H1.z_2.g);
                G0.P3_2.b(title, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 0xFFFA);
                return unit;
            case 2:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                // Index 2 formats a string with the single argument 10 through N4.l_2.x and shows
                // it in textSecondary with textStyle(14, H1.z_2.e), a smaller first argument than
                // index 1's 19.
                Object[] formatArgs = new Object[]{Integer.valueOf(10)};
                String counter = N4.l_2.x(2131821069, formatArgs, composer);
                H1.r_2 counterFamily = Typography.tabularFamily;
                C1.L_2 counterStyle = Typography.textStyle(14, H1.z_2.e);
                G0.P3_2.b(counter, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, counterStyle, composer, 0, 0, 0xFFFA);
                return unit;
            case 3:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                // Built once, then reused from the cache field.
                i1.d_2 closeIcon = q3.b_2.f;
                // On a null cache the path starts at (19, 6.41) with path.n and continues through
                // twelve path.l calls, the last returning to (19, 6.41), before path.d(). It is
                // then added to a builder named Outlined.Close with a c1.u_2.b fill, and the built
                // vector is written back to q3.b_2.f.
                if (closeIcon == null) {
                    i1.c_2 builder = new i1.c_2("Outlined.Close", false);
                    int fillType = i1.A_2.a;
                    c1.W_2 fill = new c1.W_2(c1.u_2.b);
                    C.g0_2 path = new C.g0_2(4);
                    path.n(19.0F, 6.41F);
                    path.l(17.59F, 5.0F);
                    path.l(12.0F, 10.59F);
                    path.l(6.41F, 5.0F);
                    path.l(5.0F, 6.41F);
                    path.l(10.59F, 12.0F);
                    path.l(5.0F, 17.59F);
                    path.l(6.41F, 19.0F);
                    path.l(12.0F, 13.41F);
                    path.l(17.59F, 19.0F);
                    path.l(19.0F, 17.59F);
                    path.l(13.41F, 12.0F);
                    path.l(19.0F, 6.41F);
                    path.d();
                    i1.c_2.a(builder, path.a, 0, fill);
                    closeIcon = builder.b();
                    q3.b_2.f = closeIcon;
                }
                String closeDescription = N4.l_2.w(2131820961, composer);
                long closeTint = colors.textPrimary;
                // Index 3 is the only case that draws through G0.E1_2.a, passing a description
                // string from N4.l_2.w and a textPrimary tint.
                G0.E1_2.a(closeIcon, closeDescription, null, closeTint, composer, 0, 4);
                return unit;
            case 4:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                long callTint = colors.icon;
                // Index 4 draws callStatusIcon at 22 with false and the icon colour.
                IconsKt.callStatusIcon(22, callTint, false, null, composer, 6, 12);
                return unit;
            case 5:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                long defaultTint = colors.icon;
                // Index 5 uses drawDefaultIcon2 at 22 in the icon colour; index 13 uses
                // drawDefaultIcon instead.
                IconsKt.drawDefaultIcon2(22, 6, defaultTint, composer);
                return unit;
            case 6:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                long searchTint = colors.icon;
                // Index 6 draws SearchIcon at 22 in the icon colour; index 14 calls the same
                // helper at 26 with accent.
                IconsKt.SearchIcon(22, 6, searchTint, composer);
                return unit;
            case 7:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                // Index 7 gets its vector from N4.l_2.m() on every call rather than caching it
                // here, and draws it at 22 in the icon colour.
                i1.d_2 defaultIcon = N4.l_2.m();
                long defaultIconTint = colors.icon;
                IconsKt.DrawIcon(defaultIcon, 22, defaultIconTint, 0.0f, composer, 48, 8);
                return unit;
            case 8:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                // Built once, then reused from the cache field.
                i1.d_2 keyboardArrowRight = F.g_2.c;
                // This is the only builder created with true as its second argument. Its nodes go
                // straight into an ArrayList of i1 node objects ending with i1.h_2.b, instead of
                // being built through a path object, and the result is cached in F.g_2.c.
                if (keyboardArrowRight == null) {
                    i1.c_2 builder = new i1.c_2("AutoMirrored.Outlined.KeyboardArrowRight", true);
                    int fillType = i1.A_2.a;
                    c1.W_2 fill = new c1.W_2(c1.u_2.b);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new i1.l_2(8.59F, 16.59F));
                    nodes.add(new i1.k_2(13.17F, 12.0F));
                    nodes.add(new i1.k_2(8.59F, 7.41F));
                    nodes.add(new i1.k_2(10.0F, 6.0F));
                    nodes.add(new i1.q_2(6.0F, 6.0F));
                    nodes.add(new i1.q_2(-6.0F, 6.0F));
                    nodes.add(new i1.q_2(-1.41F, -1.41F));
                    nodes.add(i1.h_2.b);
                    i1.c_2.a(builder, nodes, 0, fill);
                    keyboardArrowRight = builder.b();
                    F.g_2.c = keyboardArrowRight;
                }
                // The arrow is one of the accent-tinted cases and is drawn at 20.
                long arrowTint = colors.accent;
                IconsKt.DrawIcon(keyboardArrowRight, 20, arrowTint, 0.0f, composer, 48, 8);
                return unit;
            case 9:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                long backTint = colors.textPrimary;
                // Index 9 draws ArrowBackIcon at 24, the largest size among the textPrimary-tinted
                // icons.
                IconsKt.ArrowBackIcon(24, 6, backTint, composer);
                return unit;
            case 10:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                // Built once, then reused from the cache field.
                i1.d_2 shareIcon = c5.d_2.e;
                // The share path starts from A.r_2.b(18, 16.08) rather than new C.g0_2(4), then
                // chains g, l, p, m and f calls before path.d(); the built vector is stored in
                // c5.d_2.e.
                if (shareIcon == null) {
                    i1.c_2 builder = new i1.c_2("Filled.Share", false);
                    int fillType = i1.A_2.a;
                    c1.W_2 fill = new c1.W_2(c1.u_2.b);
                    C.g0_2 path = A.r_2.b(18.0F, 16.08F);
                    path.g(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                    path.l(8.91F, 12.7F);
                    path.g(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                    path.p(-0.04F, -0.47F, -0.09F, -0.7F);
                    path.m(7.05F, -4.11F);
                    path.g(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                    path.g(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                    path.p(-1.34F, -3.0F, -3.0F, -3.0F);
                    path.p(-3.0F, 1.34F, -3.0F, 3.0F);
                    path.g(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                    path.l(8.04F, 9.81F);
                    path.f(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                    path.g(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                    path.p(1.34F, 3.0F, 3.0F, 3.0F);
                    path.g(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                    path.m(7.12F, 4.16F);
                    path.g(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                    path.g(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                    path.g(1.61F, 0.0F, 2.92F, -1.31F, 2.92F, -2.92F);
                    path.p(-1.31F, -2.92F, -2.92F, -2.92F);
                    path.d();
                    i1.c_2.a(builder, path.a, 0, fill);
                    shareIcon = builder.b();
                    c5.d_2.e = shareIcon;
                }
                // Index 10 is tinted with textPrimary at 22, as is index 11 below.
                long shareTint = colors.textPrimary;
                IconsKt.DrawIcon(shareIcon, 22, shareTint, 0.0f, composer, 48, 8);
                return unit;
            case 11:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                long openTint = colors.textPrimary;
                IconsKt.openInNewIcon(22, 6, openTint, composer);
                return unit;
            case 12:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                // Index 12 shows a caption in textPrimary with textStyle(15, H1.z_2.e).
                String caption = N4.l_2.w(2131820766, composer);
                H1.r_2 captionFamily = Typography.tabularFamily;
                C1.L_2 captionStyle = Typography.textStyle(15, H1.z_2.e);
                G0.P3_2.b(caption, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 0xFFFA);
                return unit;
            case 13:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                long accentDefaultTint = colors.accent;
                // Indexes 13 and 14 draw at 26 with the accent colour, while the related cases 5
                // and 6 draw at 22 in the icon colour.
                IconsKt.drawDefaultIcon(26, 6, accentDefaultTint, composer);
                return unit;
            case 14:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                long accentSearchTint = colors.accent;
                IconsKt.SearchIcon(26, 6, accentSearchTint, composer);
                return unit;
            case 15:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                // Index 15 gets its vector from a4.n_2.F() each time and draws it at 20 in the
                // icon colour.
                i1.d_2 fileIcon = a4.n_2.F();
                long fileTint = colors.icon;
                IconsKt.DrawIcon(fileIcon, 20, fileTint, 0.0f, composer, 48, 8);
                return unit;
            case 16:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                long scheduleTint = colors.icon;
                // Indexes 16 and 18 make the identical call, scheduleIcon at 20 with the icon
                // colour.
                IconsKt.scheduleIcon(20, 6, scheduleTint, composer);
                return unit;
            case 17:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                long sendTint = colors.icon;
                // Index 17 draws sendIcon at 20 in the icon colour.
                IconsKt.sendIcon(20, 6, sendTint, composer);
                return unit;
            case 18:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                long otherScheduleTint = colors.icon;
                IconsKt.scheduleIcon(20, 6, otherScheduleTint, composer);
                return unit;
            case 19:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                // Index 19 tints DeleteIcon with the surface colour instead of the icon colour, as
                // indexes 24 and 27 also do.
                long deleteTint = colors.surface;
                IconsKt.DeleteIcon(20, 6, deleteTint, composer);
                return unit;
            case 20:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                long dividerTint = colors.accent;
                // Index 20, index 28 and the default branch all make this same G0.x_2.a.a call
                // with the accent colour, so the three must be edited together to keep them alike.
                G0.x_2.a.a(null, 0.0f, 0.0f, null, dividerTint, composer, 0x30000, 15);
                return unit;
            case 21:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                String primaryLabel = N4.l_2.w(2131821524, composer);
                long primaryLabelColor = colors.textPrimary;
                // Indexes 21 and 22 pass no text style and 0x1FFFA as the last argument, while 1,
                // 2 and 12 pass a style and 0xFFFA. Index 21 uses textPrimary and 22 uses the
                // background colour.
                G0.P3_2.b(primaryLabel, null, primaryLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFA);
                return unit;
            case 22:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                String mutedLabel = N4.l_2.w(2131821519, composer);
                long mutedLabelColor = colors.background;
                G0.P3_2.b(mutedLabel, null, mutedLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFA);
                return unit;
            case 23:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                // Built once, then reused from the cache field.
                i1.d_2 keyIcon = p4.a_2.b;
                // The key path has two closed subpaths: the first starts at (21, 10) and ends with
                // path.l back there, and the second starts at (7, 15). Both go to the builder in
                // the single path.a list, and the built vector is stored in p4.a_2.b.
                if (keyIcon == null) {
                    i1.c_2 builder = new i1.c_2("Filled.Key", false);
                    int fillType = i1.A_2.a;
                    c1.W_2 fill = new c1.W_2(c1.u_2.b);
                    C.g0_2 path = new C.g0_2(4);
                    path.n(21.0F, 10.0F);
                    path.k(-8.35F);
                    path.f(11.83F, 7.67F, 9.61F, 6.0F, 7.0F, 6.0F);
                    path.g(-3.31F, 0.0F, -6.0F, 2.69F, -6.0F, 6.0F);
                    path.p(2.69F, 6.0F, 6.0F, 6.0F);
                    path.g(2.61F, 0.0F, 4.83F, -1.67F, 5.65F, -4.0F);
                    path.j(13.0F);
                    path.m(2.0F, 2.0F);
                    path.m(2.0F, -2.0F);
                    path.m(2.0F, 2.0F);
                    path.m(4.0F, -4.04F);
                    path.l(21.0F, 10.0F);
                    path.d();
                    path.n(7.0F, 15.0F);
                    path.g(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                    path.g(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
                    path.p(3.0F, 1.35F, 3.0F, 3.0F);
                    path.f(10.0F, 13.65F, 8.65F, 15.0F, 7.0F, 15.0F);
                    path.d();
                    i1.c_2.a(builder, path.a, 0, fill);
                    keyIcon = builder.b();
                    p4.a_2.b = keyIcon;
                }
                long keyTint = colors.icon;
                // The key is drawn at 16, smaller than most icons here, in the icon colour.
                IconsKt.DrawIcon(keyIcon, 16, keyTint, 0.0f, composer, 48, 8);
                return unit;
            case 24:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                long lockTint = colors.surface;
                // Indexes 24 and 26 both use drawLockIcon at 16. They differ in the boolean (false
                // for 24, true for 26) and in the tint (surface versus icon).
                IconsKt.drawLockIcon(16, lockTint, false, composer, 390);
                return unit;
            case 25:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                // Indexes 25 and 27 both draw the vector from a.a_2.m() at 18, with the icon and
                // surface colours respectively.
                i1.d_2 menu = a.a_2.m();
                long menuTint = colors.icon;
                IconsKt.DrawIcon(menu, 18, menuTint, 0.0f, composer, 48, 8);
                return unit;
            case 26:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                long lockedTint = colors.icon;
                IconsKt.drawLockIcon(16, lockedTint, true, composer, 390);
                return unit;
            case 27:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                i1.d_2 surfaceMenu = a.a_2.m();
                long surfaceMenuTint = colors.surface;
                IconsKt.DrawIcon(surfaceMenu, 18, surfaceMenuTint, 0.0f, composer, 48, 8);
                return unit;
            case 28:
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                long secondDividerTint = colors.accent;
                G0.x_2.a.a(null, 0.0f, 0.0f, null, secondDividerTint, composer, 0x30000, 15);
                return unit;
            default:
                // Reached by any index not listed above, such as -1 or 29.
                if ((changed & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                long defaultDividerTint = colors.accent;
                G0.x_2.a.a(null, 0.0f, 0.0f, null, defaultDividerTint, composer, 0x30000, 15);
                return unit;
        }
    }
}
