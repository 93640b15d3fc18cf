/*
 * Forwards the stored label, checked flag and click handler to AttachmentFieldKt.SelectableText,
 * using the composer from the first argument.
 */
package app.ui;

public final class LabeledAction implements m4.e_2 {
    public final String $label;
    public final boolean $checked;
    public final m4.a_2 $onClick;
    public final int $$changed;
    public final int $$default;

    public LabeledAction(String str, boolean z, m4.a_2 function0, int i, int i2) {
        this.$label = str;
        this.$checked = z;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        // Only the changed mask gets bit 0 set and passes through d0; the default mask is passed
        // exactly as stored.
        int changed = J0.d_2.d0(this.$$changed | 1);
        AttachmentFieldKt.SelectableText(this.$label, this.$checked, this.$onClick, composer, changed, this.$$default);
        return Z3.p_2.a;
    }
}
