/*
 * Captures the arguments for LetterViewsKt.drawVoicePlayer and, when g runs, passes them to it
 * along with the composer it receives.
 */
package app.ui;

public final class BytesLambda implements m4.e_2 {
    public final byte[] data;
    public final kotlin.jvm.functions.Function1 onEnd;
    /**
     * Taken from the constructor's progress argument and passed as drawVoicePlayer's second
     * argument.
     */
    public final float alpha;
    public final long duration;
    public final int changed;
    public final boolean animated;
    /**
     * Passed unchanged as drawVoicePlayer's last argument, unlike changed, which first gets bit 0
     * set and goes through d0.
     */
    public final int flags;

    public BytesLambda(byte[] audioBytes, float progress, long currentTime, boolean isPlaying, kotlin.jvm.functions.Function1 onPlayEnd, int changed, int flags) {
        this.data = audioBytes;
        this.alpha = progress;
        this.duration = currentTime;
        this.animated = isPlaying;
        this.onEnd = onPlayEnd;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        J0.p_2 composer = (J0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // For example, changed 0 reaches d0 as 1.
        int updatedFlags = J0.d_2.d0(this.changed | 1);
        kotlin.jvm.functions.Function1 endCallback = this.onEnd;
        int defaults = this.flags;
        LetterViewsKt.drawVoicePlayer(this.data, this.alpha, this.duration, this.animated, endCallback, composer, updatedFlags, defaults);
        return Z3.p_2.a;
    }
}
