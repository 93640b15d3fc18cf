/*
 * Ties a MediaPlayer's lifetime to a TextureView's surface. When the texture becomes available, it
 * wraps it in a Surface, records the surface and the file path in state, and builds a muted,
 * looping player with prepared, completion and info listeners. It then starts asynchronous
 * preparation and stores the player. When the texture is destroyed, it releases the player and
 * clears the player, surface, path and prepared states.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import app.sync.CompletionListener;
import java.io.File;

public final class VideoSurfaceListener
    implements TextureView.SurfaceTextureListener {

    public final File file;

    public final J0.b0_2 surface;

    public final J0.b0_2 path;

    public final J0.b0_2 prepared;

    public final J0.b0_2 completed;

    public final J0.b0_2 info;

    public final J0.b0_2 player;

    public VideoSurfaceListener(
        File file,
		J0.b0_2 surface,
		J0.b0_2 path,
		J0.b0_2 prepared,
		J0.b0_2 completed,
		J0.b0_2 info,
		J0.b0_2 player
    ) {
        super();
        this.file = file;
		this.surface = surface;
		this.path = path;
		this.prepared = prepared;
		this.completed = completed;
		this.info = info;
		this.player = player;
    }

    @Override
    public final void onSurfaceTextureAvailable(
        SurfaceTexture texture,
		int width,
		int height
    ) {
        n4.j_2.f(texture, "texture");

        File file = this.file;
		J0.b0_2 surface = this.surface;
		J0.b0_2 path = this.path;
		J0.b0_2 prepared = this.prepared;
		J0.b0_2 completed = this.completed;
		J0.b0_2 info = this.info;
		J0.b0_2 player = this.player;

        // Declared outside the try so the catch can release a player that was created before the
        // failure.
        MediaPlayer media = null;
        try {
            Surface output = new Surface(texture);
            // surface and path are written before the player is built, so after a failure they
            // keep these values while the player state is left unset.
            surface.setValue(output);
            path.setValue(file.getPath());

            media = new MediaPlayer();
            String filePath = file.getPath();

            media.setDataSource(filePath);
            media.setSurface(output);
            media.setLooping(true);
            media.setVolume(0f, 0f);

            PreparedListener preparedListener =
				new PreparedListener(media, (runtime.MutableState) prepared, 0);

            // All three listeners are attached before prepareAsync, so they are in place before
            // preparation can complete.
            media.setOnPreparedListener(preparedListener);

            CompletionListener completionListener =
				new CompletionListener(2, completed);

            media.setOnCompletionListener(completionListener);

            InfoListener infoListener =
				new InfoListener((runtime.MutableState) info);

            media.setOnInfoListener(infoListener);

            media.prepareAsync();
            // The player is stored only after prepareAsync returns. Any earlier exception leaves
            // the player state untouched, and the catch releases the partly built player.
            player.setValue(media);
        } catch (Throwable throwable) {
            N4.d_2.g(throwable);
            if (media != null) {
                media.release();
            }
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(
        SurfaceTexture texture
    ) {
        n4.j_2.f(texture, "texture");

        J0.b0_2 player = this.player;
		J0.b0_2 surface = this.surface;
		J0.b0_2 path = this.path;
		J0.b0_2 prepared = this.prepared;

        try {
            MediaPlayer media =
				(MediaPlayer) player.getValue();

            // A release failure goes to N4.d_2.g, and the state clearing below still runs.
            if (media != null) {
                media.release();
            }
        } catch (Throwable throwable) {
            N4.d_2.g(throwable);
        }

        // Clearing the states after release keeps them from pointing at a released player or a
        // destroyed surface.
        player.setValue(null);
        surface.setValue(null);
        path.setValue(null);

        Boolean state = Boolean.FALSE;
        prepared.setValue(state);

        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(
        SurfaceTexture texture,
		int width,
		int height
    ) {
        // A size change needs no work, because the player keeps drawing into the same Surface.
        n4.j_2.f(texture, "texture");
    }

    @Override
    public final void onSurfaceTextureUpdated(
        SurfaceTexture texture
    ) {
        n4.j_2.f(texture, "texture");
    }

}
