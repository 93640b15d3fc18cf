package app.ui;

/**
 * A row of the settings menu (SettingsContent, kinds 9 to 12, one per row): the menu closes, then
 * the row's action runs.
 */
public final class MenuAction implements m4.a_2 {
    public final m4.a_2 action;
    public final J0.b0_2 menuState;
    public final int kind;

    public MenuAction(m4.a_2 action, J0.b0_2 menuState, int kind) {
        this.action = action;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        menuState.setValue(Boolean.FALSE);
        action.b();
        return Z3.p_2.a;
    }
}
