package app.ui;

/**
 * A text field's decoration: the hint while the text is empty, then the field itself. Kinds 1 (the talk's
 * field) and 2 are message fields, kind 3 the search field.
 */
public final class FieldDecoration implements m4.f_2 {
    public final int kind;
    public final AppColors colors;
    public final String text;

    public FieldDecoration(int kind, AppColors colors, String text) {
        this.kind = kind;
        this.colors = colors;
        this.text = text;
    }

    @Override
    public final Object d(Object innerTextField, Object composerArg, Object changed) {
        J0.p_2 composer = (J0.p_2) composerArg;
        if (this.text.length() == 0) {
            String hint = N4.l_2.w(this.kind == 3 ? R.string.search_prompt : R.string.talk_message_hint, composer);
            G0.P3_2.b(hint, V0.n_2.a, this.colors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Typography.textStyle(16, H1.z_2.e), composer, 0, 0, 65530);
        }
        ((kotlin.jvm.functions.Function2) innerTextField).invoke(composer, 0);
        return Z3.p_2.a;
    }
}
