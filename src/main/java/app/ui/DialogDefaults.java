package app.ui;

/**
 * The slots Dialogs.ConfirmDialog fills when its caller gives none: the actions above the
 * indicator and the footer under the keypad, both empty.
 */
public final class DialogDefaults {
    public static final m4.e_2 ACTIONS = (composer, changed) -> Z3.p_2.a;
    public static final m4.e_2 FOOTER = (composer, changed) -> Z3.p_2.a;

    private DialogDefaults() {
    }
}
