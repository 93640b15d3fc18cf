/*
 * Re-invokes one of three composables with the captured content and J0.d_2.d0 of changedBits with
 * bit 0 set: PasscodeScreens.BackgroundContainer for kind 0, ComposeWidgets.contentBlock for kind
 * 1, and AppTheme.themedContent for any other kind.
 */
package app.ui;

public final class KindedContent implements m4.e_2 {

    public final int kind;

    public final R0.a_2 content;

    public final int changedBits;

    public KindedContent(R0.a_2 content, int changedBits, int kind) {
        this.kind = kind;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object object, Object object2) {
        switch (kind) {
            case 0:
                // In every branch, getClass() on the Integer reads nothing from it but throws
                // NullPointerException when it is null.
                J0.p_2 composer = (J0.p_2) object;
                ((Integer) object2).getClass();
                int object3 = J0.d_2.d0(
                    changedBits | 1);
                PasscodeScreens.BackgroundContainer(
                    content,
                    composer,
                    object3
                );
                return Z3.p_2.a;
            case 1:
                J0.p_2 composer2 = (J0.p_2) object;
                ((Integer) object2).getClass();
                int object4 = J0.d_2.d0(
                    changedBits | 1);
                ComposeWidgets.contentBlock(
                    content,
                    composer2,
                    object4
                );
                return Z3.p_2.a;
            // Any kind other than 0 or 1, negatives included, ends up in AppTheme.themedContent.
            default:
                J0.p_2 composer3 = (J0.p_2) object;
                ((Integer) object2).getClass();
                int object5 = J0.d_2.d0(
                    changedBits | 1);
                AppTheme.themedContent(
                    content,
                    composer3,
                    object5
                );
                return Z3.p_2.a;
        }
    }
}
