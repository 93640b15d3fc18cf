package app.ui;

import im.amika.core.Store;

/**
 * Runs FilePreview.FileCard again with all the captured arguments. weight and spacing may be null
 * and are passed on unchanged.
 */
public final class FileOptionsContent implements m4.e_2 {
    public final Store.File $file;
    public final boolean $selected;
    public final Float $weight;
    public final boolean $compact;
    public final Float $spacing;
    public final m4.a_2 $onSelect;
    public final m4.a_2 $onDismiss;
    public final m4.a_2 $onConfirm;
    public final m4.a_2 $onCancel;
    public final m4.a_2 $onExtra;
    public final m4.a_2 $onDelete;
    public final int $$changed;
    public final int $$default;

    public FileOptionsContent(Store.File file, boolean z, Float f, boolean z2, Float f2, m4.a_2 function0,
            m4.a_2 function02, m4.a_2 function03, m4.a_2 function04, m4.a_2 function05,
            m4.a_2 function06, int i, int i2) {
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
        // The low bit of the changed flags is forced on. The default flags go through J0.d_2.d0
        // without that bit.
        int changed = J0.d_2.d0(this.$$changed | 1);
        int defaults = J0.d_2.d0(this.$$default);
        FilePreview.FileCard(this.$file, this.$selected, this.$weight, this.$compact, this.$spacing,
                this.$onSelect, this.$onDismiss, this.$onConfirm, this.$onCancel, this.$onExtra,
                this.$onDelete, composer, changed, defaults);
        return Z3.p_2.a;
    }
}
