/*
 * Forwards a render-start info event to a callback held in a MutableState. The state is read when
 * the event arrives, so the callback stored most recently is the one that runs.
 */
package app.ui;

import android.media.MediaPlayer;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;

public final class InfoListener implements MediaPlayer.OnInfoListener {
    public final MutableState onRenderStart;

    public InfoListener(MutableState mutableState) {
        this.onRenderStart = mutableState;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int n, int n2) {
        // 3: the first video frame has been rendered
        if (n == 3) {
            ((Function0) this.onRenderStart.getValue()).invoke();
        }
        // Returning false reports the event as not handled.
        return false;
    }
}
