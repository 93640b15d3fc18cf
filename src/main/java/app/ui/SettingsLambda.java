/*
 * Stores every argument of PasscodeScreens.PasscodeScaffold and passes them back, with the
 * composer, when g runs. Three flag words go along. changed gets bit 0 set before d0, changed1
 * goes through d0 as it is, and changed2 is passed unchanged as the last argument.
 */
package app.ui;

public final class SettingsLambda implements m4.e_2 {
    public final m4.c_2 onChange;
    public final B.d_2 state;
    public final int changed;
    public final m4.c_2 onSelect;
    public final int changed1;
    public final m4.e_2 content;
    public final m4.e_2 trailing;
    public final String title;
    public final String subtitle;
    public final int changed2;
    public final boolean enabled;
    public final int iconRes;
    public final String hint;
    public final int maxLines;
    public final boolean visible;
    public final boolean selected;
    public final m4.a_2 onClick;

    /**
     * The constructor parameters, the fields and the PasscodeScaffold call all share one order, so
     * adding a parameter means updating all three together.
     */
    public SettingsLambda(String title, String subtitle, boolean enabled, int iconRes, String hint, m4.c_2 onChange, int maxLines, boolean visible, boolean selected, m4.a_2 onClick, B.d_2 state, m4.c_2 onSelect, m4.e_2 content, m4.e_2 trailing, int changed, int changed1, int changed2) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.hint = hint;
        this.onChange = onChange;
        this.maxLines = maxLines;
        this.visible = visible;
        this.selected = selected;
        this.onClick = onClick;
        this.state = state;
        this.onSelect = onSelect;
        this.content = content;
        this.trailing = trailing;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        J0.p_2 composer = (J0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = J0.d_2.d0(this.changed | 1);
        // Unlike changed, changed1 is not ORed with 1. For example, changed1 0 reaches d0 as 0,
        // while changed 0 reaches it as 1.
        int updatedFlags1 = J0.d_2.d0(this.changed1);
        m4.e_2 trailingContent = this.trailing;
        int defaults = this.changed2;
        // onChange and onSelect are both m4.c_2, and content and trailing are both m4.e_2.
        // Swapping either pair would still compile but would pass each to the other's parameter.
        PasscodeScreens.PasscodeScaffold(this.title, this.subtitle, this.enabled, this.iconRes, this.hint, this.onChange, this.maxLines, this.visible, this.selected, this.onClick, this.state, this.onSelect, this.content, trailingContent, composer, updatedFlags, updatedFlags1, defaults);
        return Z3.p_2.a;
    }
}
