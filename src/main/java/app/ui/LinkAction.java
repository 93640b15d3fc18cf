package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The invite link dialog's actions: kind 0 copies the link, kind 1 shares its text, each through
 * the callback given, then closes the dialog (its state to null).
 */
public final class LinkAction implements m4.a_2 {
    public final Function1 action;
    public final String text;
    public final J0.b0_2 linkState;
    public final int kind;

    public LinkAction(Function1 action, String text, J0.b0_2 linkState, int kind) {
        this.action = action;
        this.text = text;
        this.linkState = linkState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        action.invoke(text);
        linkState.setValue(null);
        return Z3.p_2.a;
    }
}
