/*
 * Decoration lambda for a text field that draws the label as a hint-coloured placeholder when the
 * field text is empty, then draws the inner field content. The variant fixed at construction
 * selects one of three branches. These branches differ only in group key and in style: variant 0
 * uses tabularStyle and the others textStyle. Any variant other than 0 or 1 takes the default
 * branch.
 */
package app.ui;

public final class LabelContent2 implements m4.f_2 {
    public final int variant;
    public final AppColors colors;
    /**
     * Holds the text passed to the constructor; only its length is read, to decide whether the
     * placeholder shows.
     */
    public final String onFieldChange;
    public final String label;

    /**
     * Parameters arrive in a different order from the fields: text, colors, label, variant.
     */
    public LabelContent2(String text, AppColors colors, String label, int variant) {
        this.variant = variant;
        this.onFieldChange = text;
        this.colors = colors;
        this.label = label;
    }

    @Override
    public final Object d(Object fieldArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                m4.e_2 field = (m4.e_2) fieldArg;
                J0.p_2 composer = (J0.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                n4.j_2.f(field, "field");
                int fallback = 2;
                // With bits 1–2 of flags clear, the field's change state is unknown, so it is
                // computed: 4 if composer.i reports the field as changed, else 2.
                if ((flags & 6) == 0) {
                    flags = flags | (composer.i(field) ? 4 : fallback);
                }
                // Mask 19 keeps bits 0, 1 and 4. With flags 2|16 = 18 and a composer that can
                // skip, the body is skipped; a changed field sets 4 instead of 2, the mask gives
                // 16, and the body runs.
                if ((flags & 19) == 18 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(1998596469);
                    AppColors palette = this.colors;
                    // Empty text draws the placeholder under the field; any non-empty text leaves
                    // only the field visible.
                    if (this.onFieldChange.length() == 0) {
                        H1.r_2 family = Typography.tabularFamily;
                        C1.L_2 style = Typography.tabularStyle(16, H1.z_2.e);
                        G0.P3_2.b(this.label, null, palette.textHint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    }
                    // The group opened by W is closed whether or not the placeholder was drawn, so
                    // the group structure stays the same in both cases.
                    composer.q(false);
                    // flags & 14 passes on just the field's change bits, letting the field decide
                    // itself whether to skip.
                    field.g(composer, flags & 14);
                }
                return Z3.p_2.a;
            }
            case 1: {
                m4.e_2 field = (m4.e_2) fieldArg;
                J0.p_2 composer = (J0.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                n4.j_2.f(field, "field");
                int fallback = 2;
                if ((flags & 6) == 0) {
                    flags = flags | (composer.i(field) ? 4 : fallback);
                }
                if ((flags & 19) == 18 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(1883850917);
                    AppColors palette = this.colors;
                    if (this.onFieldChange.length() == 0) {
                        H1.r_2 family = Typography.tabularFamily;
                        C1.L_2 style = Typography.textStyle(16, H1.z_2.e);
                        G0.P3_2.b(this.label, null, palette.textHint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    }
                    composer.q(false);
                    field.g(composer, flags & 14);
                }
                return Z3.p_2.a;
            }
            // Reached for every variant value other than 0 and 1.
            default: {
                m4.e_2 field = (m4.e_2) fieldArg;
                J0.p_2 composer = (J0.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                n4.j_2.f(field, "field");
                int fallback = 2;
                if ((flags & 6) == 0) {
                    flags = flags | (composer.i(field) ? 4 : fallback);
                }
                if ((flags & 19) == 18 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(2066289260);
                    AppColors palette = this.colors;
                    if (this.onFieldChange.length() == 0) {
                        H1.r_2 family = Typography.tabularFamily;
                        C1.L_2 style = Typography.textStyle(16, H1.z_2.e);
                        G0.P3_2.b(this.label, null, palette.textHint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    }
                    composer.q(false);
                    field.g(composer, flags & 14);
                }
                return Z3.p_2.a;
            }
        }
    }
}
