/*
 * Prepared callback that reports the video's width-to-height ratio to the owner's onShape listener
 * when both dimensions are positive, then starts playback.
 */
package app.ui;

import android.media.MediaPlayer;

public final class VideoPreparedListener
    implements MediaPlayer.OnPreparedListener {

    public final VideoTextureView owner;

    public VideoPreparedListener(
        VideoTextureView owner,
		MediaPlayer player
    ) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
		// Requiring both sizes to be positive avoids a division by zero height; a 1920 by 1080
		// video reports about 1.78.
		if (player.getVideoWidth() > 0 && player.getVideoHeight() > 0) {
            m4.c_2 listener = owner.onShape;
            if (listener != null) {
                float aspect = (float) player.getVideoWidth() / player.getVideoHeight();
                listener.invoke(aspect);
            }
        }
        try {
            // An error from start goes to N4.d_2.g instead of reaching the caller.
            player.start();
        } catch (Throwable throwable) {
            N4.d_2.g(throwable);
        }
    }
}
