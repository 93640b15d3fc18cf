package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * A tap on a circle: the open circle pauses or plays on; a closed one that is not on the device
 * cancels its download, retries a failed one or starts one; a closed one that is here opens.
 */
public final class CardClickHandler implements Function0 {
    public final boolean expanded;
    public final boolean available;
    public final Float downloadProgress;
    public final boolean failed;
    public final Function0 onDownload;
    public final Function0 onRetry;
    public final Float progress;
    public final Function0 onCancelProgress;
    public final Function0 onOpen;
    public final compose.MutableState paused;

    public CardClickHandler(boolean expanded, boolean available, Float downloadProgress, boolean failed, Function0 onDownload, Function0 onRetry, Float progress, Function0 onCancelProgress, Function0 onOpen, compose.MutableState paused) {
        this.expanded = expanded;
        this.available = available;
        this.downloadProgress = downloadProgress;
        this.failed = failed;
        this.onDownload = onDownload;
        this.onRetry = onRetry;
        this.progress = progress;
        this.onCancelProgress = onCancelProgress;
        this.onOpen = onOpen;
        this.paused = paused;
    }

    @Override
    public final Object invoke() {
        if (this.expanded) {
            this.paused.setValue(Boolean.valueOf(!((Boolean) this.paused.getValue()).booleanValue()));
        } else if (!this.available) {
            if (this.downloadProgress != null || this.progress != null) {
                this.onCancelProgress.invoke();
            } else if (this.failed) {
                this.onRetry.invoke();
            } else {
                this.onDownload.invoke();
            }
        } else {
            this.onOpen.invoke();
        }
        return Z3.p_2.a;
    }
}
