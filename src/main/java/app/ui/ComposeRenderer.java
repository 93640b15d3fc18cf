/*
 * Calls one of several text composables with the stored text, chosen by kind, passing the stored
 * flags with bit 1 forced on through J0.d_2.d0.
 */
package app.ui;

public final class ComposeRenderer implements m4.e_2 {
    public final int kind;
    public final String text;
    public final int flags;

    /**
     * Argument order differs from field order: the first int becomes flags and the second kind, so
     * new ComposeRenderer("Hi", 6, 2) gives kind 2 and flags 6, sent on as 7.
     */
    public ComposeRenderer(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.kind;
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            // Cases 0 and 1 both call TextLabels.TextView; any kind above 5 or below 0 falls to
            // SnackbarHost.showError.
            case 0:
                int i2 = this.flags | 1;
                TextLabels.TextView(this.text, composer, J0.d_2.d0(i2));
                return Z3.p_2.a;
            case 1:
                int i3 = this.flags | 1;
                TextLabels.TextView(this.text, composer, J0.d_2.d0(i3));
                return Z3.p_2.a;
            case 2:
                int i4 = this.flags | 1;
                EmojiPickerUi.SectionTitle(this.text, composer, J0.d_2.d0(i4));
                return Z3.p_2.a;
            case 3:
                int i5 = this.flags | 1;
                InviteScreensKt.showStatusBadge(this.text, composer, J0.d_2.d0(i5));
                return Z3.p_2.a;
            case 4:
                int i6 = this.flags | 1;
                InviteScreensKt.showHeading(this.text, composer, J0.d_2.d0(i6));
                return Z3.p_2.a;
            case 5:
                int i7 = this.flags | 1;
                SnackbarHost.show(this.text, composer, J0.d_2.d0(i7));
                return Z3.p_2.a;
            default:
                int i8 = this.flags | 1;
                SnackbarHost.showError(this.text, composer, J0.d_2.d0(i8));
                return Z3.p_2.a;
        }
    }
}
