/*
 * Holds the full argument set of a file attachment composable and, when invoked with a composer,
 * calls AttachmentFieldKt.FileAttachment again with those same arguments. The boxed Integer
 * argument is only null-checked.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import im.amika.core.Store;
import kotlin.Unit;
import runtime.Composables;
import runtime.Composer;

public final class ComposeLambda implements Function2 {
    public final Store.File file;
    public final boolean selected;
    public final Function1 onClose;
    public final Function1 onSwipe;
    public final Function1 onTap;
    public final Float progress;
    public final boolean loading;
    public final Float ratio;
    public final Function0 onOpen;
    public final Function0 onSave;
    public final Function0 onShare;
    public final Function0 onForward;
    public final Function0 onDelete;
    public final Function0 onCancel;
    /**
     * changed carries the flag mask for the first group of parameters and changed1 the mask for
     * the rest; both are passed on as two separate masks.
     */
    public final int changed;
    public final int changed1;

    public ComposeLambda(Store.File file, boolean selected, Function1 onClose, Function1 onSwipe, Function1 onTap, Float progress, boolean loading, Float ratio, Function0 onOpen, Function0 onSave, Function0 onShare, Function0 onForward, Function0 onDelete, Function0 onCancel, int n, int n2) {
        this.file = file;
        this.selected = selected;
        this.onClose = onClose;
        this.onSwipe = onSwipe;
        this.onTap = onTap;
        this.progress = progress;
        this.loading = loading;
        this.ratio = ratio;
        this.onOpen = onOpen;
        this.onSave = onSave;
        this.onShare = onShare;
        this.onForward = onForward;
        this.onDelete = onDelete;
        this.onCancel = onCancel;
        this.changed = n;
        this.changed1 = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Only the first mask gets its lowest bit set before updateChangedFlags; the second passes
        // through as stored, so a changed of 0 becomes updateChangedFlags(1) while a changed1 of 0
        // stays updateChangedFlags(0).
        int n = Composables.updateChangedFlags(this.changed | 1);
        int n2 = Composables.updateChangedFlags(this.changed1);
        Store.File file = this.file;
        Function0 onDelete = this.onDelete;
        Function0 onCancel = this.onCancel;
        // Arguments go in the same order the constructor took them, so reordering either side
        // would pass callbacks into the wrong slots.
        AttachmentFieldKt.FileAttachment(file, this.selected, this.onClose, this.onSwipe, this.onTap, this.progress, this.loading, this.ratio, this.onOpen, this.onSave, this.onShare, this.onForward, onDelete, onCancel, composer, n, n2);
        return Unit.INSTANCE;
    }
}
