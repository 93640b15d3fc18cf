/*
 * Ties a looping MediaPlayer to a TextureView's surface. When the surface becomes available, a
 * player for file is built, pointed at that surface, prepared asynchronously and stored in player;
 * when the surface is destroyed, that player is released and player is cleared. Size changes and
 * frame updates need no handling.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import compose.MutableState;
import support.Failures;

import java.io.File;

public final class VideoTextureListener implements TextureView.SurfaceTextureListener {
    public final File file;
    public final kotlin.jvm.functions.Function1 onReady;
    public final MutableState onStateChanged;
    public final MutableState onError;
    public final MutableState player;

    public VideoTextureListener(File file, kotlin.jvm.functions.Function1 onReady, MutableState onStateChanged, MutableState onError, MutableState player) {
        this.file = file;
        this.onReady = onReady;
        this.onStateChanged = onStateChanged;
        this.onError = onError;
        this.player = player;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(this.file.getPath());
            mediaPlayer.setSurface(new Surface(texture));
            mediaPlayer.setLooping(true);
            // The prepared listener is attached before prepareAsync so its callback cannot be
            // missed; it receives onStateChanged as its ratio state and onError as its prepared
            // flag.
            mediaPlayer.setOnPreparedListener(new VideoPreparedListener2(this.onReady, this.onStateChanged, this.onError));
            mediaPlayer.prepareAsync();
            // Stored only after every setup step has succeeded.
            this.player.setValue(mediaPlayer);
        } catch (Throwable t) {
            // Any failure during setup is logged and the new player is released; player keeps
            // whatever value it had.
            Failures.logFailure(t);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        try {
            MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        } catch (Throwable t) {
            Failures.logFailure(t);
        }
        // Cleared even when release failed, and returning true lets the TextureView release the
        // SurfaceTexture itself.
        this.player.setValue(null);
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
