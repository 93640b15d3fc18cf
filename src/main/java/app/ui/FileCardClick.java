package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * The file card's tap, by the card's state: an upload in progress is cancelled, a failed transfer
 * is retried, a file on the device opens, a download in progress is cancelled, and otherwise the
 * file is fetched.
 */
public final class FileCardClick implements m4.a_2 {
    public final boolean uploading;
    public final Function0 onUploadAction;
    public final boolean failed;
    public final Function0 onRetry;
    public final boolean isLocal;
    public final Function0 onOpen;
    public final boolean downloading;
    public final Function0 onDownloadAction;
    public final Function0 onFetch;

    public FileCardClick(boolean uploading, Function0 onUploadAction, boolean failed, Function0 onRetry, boolean isLocal, Function0 onOpen, boolean downloading, Function0 onDownloadAction, Function0 onFetch) {
        this.uploading = uploading;
        this.onUploadAction = onUploadAction;
        this.failed = failed;
        this.onRetry = onRetry;
        this.isLocal = isLocal;
        this.onOpen = onOpen;
        this.downloading = downloading;
        this.onDownloadAction = onDownloadAction;
        this.onFetch = onFetch;
    }

    @Override
    public final Object b() {
        Function0 action;
        if (this.uploading) {
            action = this.onUploadAction;
        } else if (this.failed) {
            action = this.onRetry;
        } else if (this.isLocal) {
            action = this.onOpen;
        } else if (this.downloading) {
            action = this.onDownloadAction;
        } else {
            action = this.onFetch;
        }
        // The upload and download actions may be absent; a tap then does nothing.
        if (action != null) {
            action.invoke();
        }
        return Z3.p_2.a;
    }
}
