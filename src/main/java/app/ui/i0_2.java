package app.ui;

/**
 * Runs drawChatItem again with the arguments of the pass that left it, for its restart.
 */
public final class i0_2 implements m4.e_2 {
    public final ChatRow row;
    public final Standing standing;
    public final m4.a_2 onClick;
    public final m4.a_2 onLongClick;
    public final int changed;
    public final int kind;

    public i0_2(ChatRow row, Standing standing, m4.a_2 onClick, m4.a_2 onLongClick, int changed, int kind) {
        this.row = row;
        this.standing = standing;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ChatComposables.drawChatItem(this.row, this.standing, this.onClick, this.onLongClick, (J0.p_2) composer, J0.d_2.d0(this.changed | 1));
        return Z3.p_2.a;
    }
}
