package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * The voice letter's round button, by the letter's state: a send in progress is paused, a voice on
 * the device plays, a failed download is cleared and fetched again, and one not yet here is
 * fetched. While it downloads, a tap does nothing.
 */
public final class VoiceButtonClick implements Function0 {
    public final Float sendProgress;
    public final Function0 onPause;
    public final boolean ready;
    public final Function0 onPlay;
    public final boolean failed;
    public final Function0 onDelete;
    public final Function0 onShare;
    public final Float loadProgress;
    public final Function0 onRetry;

    public VoiceButtonClick(Float sendProgress, Function0 onPause, boolean ready, Function0 onPlay, boolean failed, Function0 onDelete, Function0 onShare, Float loadProgress, Function0 onRetry) {
        this.sendProgress = sendProgress;
        this.onPause = onPause;
        this.ready = ready;
        this.onPlay = onPlay;
        this.failed = failed;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.loadProgress = loadProgress;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke() {
        if (this.sendProgress != null) {
            run(this.onPause);
        } else if (this.ready) {
            this.onPlay.invoke();
        } else if (this.failed) {
            run(this.onDelete);
            run(this.onShare);
        } else if (this.loadProgress == null) {
            run(this.onRetry);
        }
        return Z3.p_2.a;
    }

    // The letter's callbacks other than play may be absent.
    private static void run(Function0 action) {
        if (action != null) {
            action.invoke();
        }
    }
}
