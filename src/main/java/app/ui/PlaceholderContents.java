/*
 * Content lambda that emits nothing; its one shared instance serves wherever blank content is
 * needed.
 */
package app.ui;

/**
 * The blank placeholder's content: it draws nothing.
 */
public final class PlaceholderContents implements m4.e_2 {
    public static final PlaceholderContents blank = new PlaceholderContents();

    private PlaceholderContents() {
    }

    @Override
    public final Object g(Object composerValue, Object changedValue) {
        J0.p_2 composer = (J0.p_2) composerValue;
        // Low change bits equal to 2, with composer.C() true, lead to composer.Q().
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        }
        return Z3.p_2.a;
    }
}
