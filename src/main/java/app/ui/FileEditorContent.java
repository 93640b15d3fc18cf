/*
 * Captures every argument of one LetterViewsKt.drawLetter call so that the call can run later with
 * a J0.p_2 handed in through g(). The constructor only stores the values; g() reads nothing from
 * its second argument but casts it to Integer, derives the two flag words drawLetter takes from
 * the stored ones and returns Z3.p_2.a.
 */
package app.ui;

import im.amika.core.Store;

public final class FileEditorContent implements m4.e_2 {
    public final Store.File file;
    public final boolean selected;
    public final boolean selectable;
    public final float width;
    public final float height;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final Float downloadProgress;
    public final kotlin.jvm.functions.Function0 onDownload;
    public final boolean downloading;
    public final Float uploadProgress;
    public final boolean uploading;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final Store.Letter letter;
    public final int index;
    /**
     * changed and changed1 are flag words handed on to drawLetter; changed has its lowest bit
     * forced on before d0, while changed1 goes through d0 without that extra bit.
     */
    public final int changed;
    public final int changed1;

    public FileEditorContent(Store.File file, boolean selected, boolean selectable, float width, float height, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 onLongClick, Float downloadProgress, kotlin.jvm.functions.Function0 onDownload,
            boolean downloading, Float uploadProgress, boolean uploading, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onDelete, Store.Letter letter, int index, int changed, int changed1) {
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
        // Bit 1 is ORed in before d0, so changed = 0 reaches d0 as 1 and changed = 6 reaches it as
        // 7.
        int changedFlags = J0.d_2.d0(this.changed | 1);
        int changedFlags1 = J0.d_2.d0(this.changed1);
        LetterViewsKt.drawLetter(this.file, this.selected, this.selectable, this.width, this.height, this.onClick, this.onAction, this.onLongClick, this.downloadProgress, this.onDownload, this.downloading, this.uploadProgress, this.uploading, this.onOpen, this.onShare, this.onDelete, this.letter, this.index, composer, changedFlags, changedFlags1);
        return Z3.p_2.a;
    }
}
