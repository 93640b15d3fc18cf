/*
 * Draws a trailing value text when the label is empty, then always calls the passed row content
 * with part of the change flags.
 */
package app.ui;

public final class ConditionalLabel implements m4.f_2 {
    public final String $label;
    public final AppColors colors;
    public final boolean emphasized;
    public final String value;

    public ConditionalLabel(String label, boolean emphasized, AppColors colors, String value) {
        this.$label = label;
        this.emphasized = emphasized;
        this.colors = colors;
        this.value = value;
    }

    @Override
    public final Object d(Object fieldArg, Object composerArg, Object changedArg) {
        m4.e_2 row = (m4.e_2) fieldArg;
        J0.p_2 composer = (J0.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        int compositeKeyHash = intValue;
        // When flag bits 1 and 2 are both clear, they are derived from composer.i(row): 4 if it is
        // true, else 2.
        if ((intValue & 6) == 0) {
            compositeKeyHash = (composer.i(row) ? 4 : 2) | intValue;
        }
        // The body is skipped when the masked flags equal 18 and composer.C() is true. For
        // example, flags 16 with i(row) false give 16|2 = 18, so Q() runs.
        if ((compositeKeyHash & 19) == 18 && composer.C()) {
            composer.Q();
        } else {
            composer.W(809644602);
            // The value is drawn only for an empty label. emphasized switches to the tabular
            // style; both styles use size 16.
            if (this.$label.length() == 0) {
                C1.L_2 style = this.emphasized ? Typography.tabularStyle(16, H1.z_2.e) : Typography.textStyle(16, H1.z_2.e);
                G0.P3_2.b(this.value, null, this.colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            }
            composer.q(false);
            // Only bits 1 to 3 pass on: for example, 18 & 14 gives 2.
            row.g(composer, compositeKeyHash & 14);
        }
        return Z3.p_2.a;
    }
}
