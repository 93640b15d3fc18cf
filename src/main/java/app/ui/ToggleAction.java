package app.ui;

/**
 * Copies the user's UIN: its text goes to onToggle, and the state records that it was copied.
 */
public final class ToggleAction implements m4.a_2 {
    public final m4.c_2 onToggle;
    public final int uin;
    public final J0.b0_2 copied;
    public final int kind;

    public ToggleAction(m4.c_2 onToggle, int uin, J0.b0_2 copied, int kind) {
        this.onToggle = onToggle;
        this.uin = uin;
        this.copied = copied;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.onToggle.invoke(TalkNameKt.uinText(this.uin));
        this.copied.setValue(Boolean.TRUE);
        return Z3.p_2.a;
    }
}
