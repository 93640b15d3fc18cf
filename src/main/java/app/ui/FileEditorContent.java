package app.ui;

import im.amika.core.Store;

/**
 * Holds every argument of LetterViewsKt.drawLetter so that g can repeat the call with the same
 * values.
 */
public final class FileEditorContent implements m4.e_2 {
    public final Store.File file;
    public final boolean selected;
    public final boolean selectable;
    public final float width;
    public final float height;
    public final m4.a_2 onClick;
    public final m4.c_2 onAction;
    public final m4.a_2 onLongClick;
    public final Float downloadProgress;
    public final m4.a_2 onDownload;
    public final boolean downloading;
    public final Float uploadProgress;
    public final boolean uploading;
    public final m4.a_2 onOpen;
    public final m4.a_2 onShare;
    public final m4.a_2 onDelete;
    public final Store.Letter letter;
    public final int index;
    public final int changed;
    public final int changed1;

    public FileEditorContent(Store.File file, boolean selected, boolean selectable, float width, float height, m4.a_2 onClick, m4.c_2 onAction, m4.a_2 onLongClick, Float downloadProgress, m4.a_2 onDownload,
            boolean downloading, Float uploadProgress, boolean uploading, m4.a_2 onOpen, m4.a_2 onShare, m4.a_2 onDelete, Store.Letter letter, int index, int changed, int changed1) {
        this.file = file;
        this.selected = selected;
        this.selectable = selectable;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.onAction = onAction;
        this.onLongClick = onLongClick;
        this.downloadProgress = downloadProgress;
        this.onDownload = onDownload;
        this.downloading = downloading;
        this.uploadProgress = uploadProgress;
        this.uploading = uploading;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.letter = letter;
        this.index = index;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).getClass();
        // Only the first flags word gets bit 1 forced on. changed1 passes through without it.
        int changedFlags = J0.d_2.d0(this.changed | 1);
        int changedFlags1 = J0.d_2.d0(this.changed1);
        // The order must match drawLetter exactly. Several neighbours share a type (callbacks,
        // Float progress, booleans), so a swap still compiles.
        LetterViewsKt.drawLetter(this.file, this.selected, this.selectable, this.width, this.height, this.onClick, this.onAction, this.onLongClick, this.downloadProgress, this.onDownload, this.downloading, this.uploadProgress, this.uploading, this.onOpen, this.onShare, this.onDelete, this.letter, this.index, composer, changedFlags, changedFlags1);
        return Z3.p_2.a;
    }
}
