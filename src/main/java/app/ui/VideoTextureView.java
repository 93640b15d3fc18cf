/*
 * Plays a looping, muted video from a path or URL on the Surface held in surface. startPlayback
 * always stops and releases any current player first, then returns early when surface is null, so
 * surface must be set before it is called. Preparation is asynchronous, and VideoPreparedListener
 * receives this view and the new player.
 */
package app.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

public final class VideoTextureView extends TextureView {
    public Surface surface;
    public MediaPlayer mediaPlayer;
    public String source;
    public m4.c_2 onShape;

    public VideoTextureView(final Context context) {
        super(context);
        this.setSurfaceTextureListener(new TextureListener(0, this));
    }

    public void startPlayback(final String s) {
        this.stopPlayback();
        final Surface surface;
        if ((surface = this.surface) == null) {
            return;
        }
        // After a failure, the player is released and g takes the value of N4.d_2.g(t).
        // mediaPlayer ends up null when that value is a kotlin.Result.Failure.
        Object g = null;
        try {
            final MediaPlayer mediaPlayer = new MediaPlayer();
            g = mediaPlayer;
            mediaPlayer.setDataSource(s);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(0.0f, 0.0f);
            mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this, mediaPlayer));
            mediaPlayer.prepareAsync();
        }
        catch (final Throwable t) {
            if (g instanceof MediaPlayer) {
                ((MediaPlayer) g).release();
            }
            g = N4.d_2.g(t);
        }
        this.mediaPlayer = (MediaPlayer) ((g instanceof kotlin.Result.Failure) ? null : g);
    }

    public void stopPlayback() {
        final MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // stop and release sit in separate try blocks, so release is still attempted when stop
            // throws.
            try {
                mediaPlayer.stop();
            }
            catch (final Throwable t) {
                N4.d_2.g(t);
            }
            try {
                mediaPlayer.release();
            }
            catch (final Throwable t2) {
                N4.d_2.g(t2);
            }
        }
        this.mediaPlayer = null;
    }

    /**
     * Returns the shape listener.
     */
    public m4.c_2 getOnShape() {
        return this.onShape;
    }

    /**
     * Sets (or clears) the shape listener.
     */
    public void setOnShape(final m4.c_2 onShape) {
        this.onShape = onShape;
    }
}
