/*
 * Re-invokes AttachmentFieldKt.FileItem with the file, the three flags and the dismiss callback
 * captured at construction, as a body that takes a Composer and an int.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import compose.Composables;
import compose.Composer;

import im.amika.core.Store;

import lang.UnitValue;

public final class FileDialogContent implements Function2 {
    public final Store.File file;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final int changed;

    public FileDialogContent(Store.File file, boolean z, boolean z2, boolean z3, Function0 function0, int i) {
        this.file = file;
        this.showHeader = z;
        this.showFooter = z2;
        this.enabled = z3;
        this.onDismiss = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is read only for its cast. The flags come from the mask stored at
        // construction, with its lowest bit set, passed through updateChangedFlags, so FileItem
        // receives the same mask on every call.
        int flags = Composables.updateChangedFlags(this.changed | 1);
        AttachmentFieldKt.FileItem(this.file, this.showHeader, this.showFooter, this.enabled, this.onDismiss, composer, flags);
        return UnitValue.INSTANCE;
    }
}
