/*
 * Starts playback once a media source is prepared. Kind 0 sets state to true and starts the
 * MediaPlayer held in target. Any other kind records the video's width-to-height ratio in state,
 * turns on looping and starts the VideoView held in target.
 */
package app.ui;

import android.media.MediaPlayer;
import android.widget.VideoView;
import androidx.compose.runtime.MutableState;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MutableState state;
    public final int kind;
    public final Object target;

    public PreparedListener(Object object, MutableState mutableState, int n) {
        this.kind = n;
        this.target = object;
        this.state = mutableState;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MutableState mutableState = this.state;
        Object object = this.target;
        switch (this.kind) {
            case 0: {
                Boolean bl = Boolean.TRUE;
                mutableState.setValue(bl);
                ((MediaPlayer) object).start();
                return;
            }
            default: {
                int n = mediaPlayer.getVideoWidth();
                int n2 = mediaPlayer.getVideoHeight();
                // If either dimension is zero or negative, state keeps its old value; for 1920 by
                // 1080 it gets 1920f / 1080f, about 1.78.
                if (n > 0 && n2 > 0) {
                    float f = n;
                    float f2 = n2;
                    // aspect ratio of the video
                    mutableState.setValue(Float.valueOf(f / f2));
                }
                mediaPlayer.setLooping(true);
                ((VideoView) object).start();
                return;
            }
        }
    }
}
