/*
 * A single stateless page renderer. For each page index, it draws the matching
 * ComposeScreens.options entry as an OptionCard, so page 0 shows options.get(0).
 */
package app.ui;

public final class HorizontalPagerContent implements m4.g_2 {
    public static final HorizontalPagerContent INSTANCE = new HorizontalPagerContent();

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        r0.x_2 HorizontalPager = (r0.x_2) obj;
        int pageIndex = ((Number) obj2).intValue();
        J0.p_2 composer = (J0.p_2) obj3;
        n4.j_2.f(HorizontalPager, "$this$HorizontalPager");
        ComposeScreens.OptionCard((IconTextSpec) ComposeScreens.options.get(pageIndex));
        return Z3.p_2.a;
    }
}
