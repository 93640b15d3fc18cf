/*
 * Keeps a title, an action and a changed value so that one of four composables can be called again
 * with a given composer. Kind 0 calls EmojiPickerUi.CategoryTab, 1 calls
 * AttachmentFieldKt.showErrorMessage, 2 calls AttachmentFieldKt.drawMessageCard, and any other
 * kind calls ChatComposables.showSectionLabel. Each branch first ORs 1 into changed and passes the
 * result through J0.d_2.d0.
 */
package app.ui;

public final class RecomposeCall implements m4.e_2 {
    public final int kind;
    public final String title;
    public final m4.a_2 action;
    public final int changed;

    public RecomposeCall(String title, m4.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                int updated = J0.d_2.d0(this.changed | 1);
                EmojiPickerUi.CategoryTab(this.title, this.action, composer, updated);
                return Z3.p_2.a;
            case 1:
                int updated2 = J0.d_2.d0(this.changed | 1);
                AttachmentFieldKt.showErrorMessage(this.title, this.action, composer, updated2);
                return Z3.p_2.a;
            case 2:
                int updated3 = J0.d_2.d0(this.changed | 1);
                AttachmentFieldKt.drawMessageCard(this.title, this.action, composer, updated3);
                return Z3.p_2.a;
            // Every kind other than 0, 1 and 2 lands here.
            default:
                int updated4 = J0.d_2.d0(this.changed | 1);
                ChatComposables.showSectionLabel(this.title, this.action, composer, updated4);
                return Z3.p_2.a;
        }
    }
}
