/*
 * Adapts a two-argument callback to FilePreview.FileCard. It stores a file, two flags, two
 * optional floats, six Function0 handlers and two int masks. On each call it forwards them all,
 * with the composer taken from the first argument. The second argument is never read.
 */
package app.ui;

import im.amika.core.Store;

public final class FileOptionsContent implements m4.e_2 {
    public final Store.File $file;
    public final boolean $selected;
    public final Float $weight;
    public final boolean $compact;
    public final Float $spacing;
    public final kotlin.jvm.functions.Function0 $onSelect;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final kotlin.jvm.functions.Function0 $onCancel;
    public final kotlin.jvm.functions.Function0 $onExtra;
    public final kotlin.jvm.functions.Function0 $onDelete;
    public final int $$changed;
    public final int $$default;

    public FileOptionsContent(Store.File file, boolean z, Float f, boolean z2, Float f2, kotlin.jvm.functions.Function0 function0,
            kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05,
            kotlin.jvm.functions.Function0 function06, int i, int i2) {
        this.$file = file;
        this.$selected = z;
        this.$weight = f;
        this.$compact = z2;
        this.$spacing = f2;
        this.$onSelect = function0;
        this.$onDismiss = function02;
        this.$onConfirm = function03;
        this.$onCancel = function04;
        this.$onExtra = function05;
        this.$onDelete = function06;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        // Bit 0 is set on the stored changed mask before J0.d_2.d0, while the default mask goes
        // through d0 as stored. For example, a stored 6 becomes d0(7).
        int changed = J0.d_2.d0(this.$$changed | 1);
        int defaults = J0.d_2.d0(this.$$default);
        // Arguments are positional, so this order must match FileCard's parameter order. Swapping
        // two handlers here would wire them to the wrong actions.
        FilePreview.FileCard(this.$file, this.$selected, this.$weight, this.$compact, this.$spacing,
                this.$onSelect, this.$onDismiss, this.$onConfirm, this.$onCancel, this.$onExtra,
                this.$onDelete, composer, changed, defaults);
        return Z3.p_2.a;
    }
}
