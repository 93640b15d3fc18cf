/*
 * Renders one settings row whose trailing text is the count, with an icon from ScreenContent2 kind
 * 13 and a click handler wrapped in DelegatingCallback kind 3. composer.Q() replaces the row when
 * the flags' low two bits equal 2 and composer.C() is true.
 */
package app.ui;

public final class CountBadgeContent implements m4.e_2 {

    public final int count;

    public final m4.a_2 onClick;

    public final AppColors palette;

    public CountBadgeContent(int n, AppColors cVar, m4.a_2 function0) {
        this.count = n;
        this.onClick = function0;
        this.palette = cVar;
    }

    @Override
    public final Object g(Object object, Object object2) {
        J0.p_2 composer = (J0.p_2) object;
        int intValue = ((Number) object2).intValue();
        if ((intValue & 3) != 2 || !composer.C()) {
            String description = N4.l_2.w(2131821742, composer);
            R0.a_2 icon = R0.f_2.b(-73210714, new ScreenContent2(13, palette), composer);
            int safeBadgeCount = count;
            // Only zero hides the badge; any other count, negatives included, prints as a decimal,
            // so 5 gives "5" and -1 gives "-1".
            String badgeText = safeBadgeCount == 0
                ? null
                : String.valueOf(safeBadgeCount);
            composer.W(-529006431);
            m4.a_2 onClick = this.onClick;
            boolean changed2 = composer.g(onClick);
            Object value = composer.L();
            // A new DelegatingCallback is built only when composer.g(onClick) is true or
            // composer.L() returns J0.l_2.a; otherwise the value from composer.L() is reused.
            if (changed2 || value == J0.l_2.a) {
                value = new DelegatingCallback(onClick, 3);
                composer.g0(value);
            }
            m4.a_2 currentOnClick = (m4.a_2) value;
            composer.q(false);
            ComposeWidgets.settingsItem(description, icon, badgeText, currentOnClick, composer, 48, 0);
        } else {
            composer.Q();
        }
        return Z3.p_2.a;
    }
}
