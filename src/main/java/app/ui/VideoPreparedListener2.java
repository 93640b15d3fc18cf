/*
 * Once the player is prepared, records the video's width-to-height ratio, marks it prepared, and
 * then hands the player to onReady, in that order.
 */
package app.ui;

import android.media.MediaPlayer;

public final class VideoPreparedListener2 implements MediaPlayer.OnPreparedListener {
    public final kotlin.jvm.functions.Function1 onReady;
    public final compose.MutableState aspectRatio;
    public final compose.MutableState isPrepared;

    public VideoPreparedListener2(kotlin.jvm.functions.Function1 onReady, compose.MutableState aspectRatio, compose.MutableState isPrepared) {
        this.onReady = onReady;
        this.aspectRatio = aspectRatio;
        this.isPrepared = isPrepared;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // A zero height would make the float division yield infinity or NaN, so the ratio is
        // skipped; 1920 by 1080 gives about 1.778.
        if (mp.getVideoHeight() > 0) {
            float ar = (float) mp.getVideoWidth() / mp.getVideoHeight();
            aspectRatio.setValue(ar);
        }
        isPrepared.setValue(Boolean.TRUE);
        onReady.invoke(mp);
    }
}
