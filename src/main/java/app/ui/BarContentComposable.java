/*
 * Calls the stored three-argument callback with BarStyle.Bar, the composer and 54, unless the low
 * two bits of the second argument equal 2 and composer.C() is true, when only composer.Q() runs.
 */
package app.ui;

public final class BarContentComposable implements m4.e_2 {
    public final R0.a_2 $content;

    public BarContentComposable(R0.a_2 actionCallback) {
        this.$content = actionCallback;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            BarStyle searchState = BarStyle.Bar;
            Integer num = 54;
            this.$content.d(searchState, composer, num);
        }
        return Z3.p_2.a;
    }
}
