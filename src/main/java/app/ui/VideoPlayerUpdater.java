/*
 * Coroutine body that points an existing MediaPlayer at file once both the player and the surface
 * states are set. If pathState already holds the file's path, it does nothing. Otherwise it
 * records the path, sets preparedState to false and resets the player to play the file muted and
 * looping, starting asynchronous preparation. a creates a fresh instance that carries the scope
 * value, and g runs that instance by calling l directly.
 */
package app.ui;

import android.media.MediaPlayer;
import android.view.Surface;
import java.io.File;

public final class VideoPlayerUpdater
    extends f4.i_2
    implements m4.e_2 {

    /**
     * Set by a on the new instance and read in l; it stays null on instances built only through
     * the constructor.
     */
    public Object scope;

    public final File file;

    public final J0.b0_2 playerState;

    public final J0.b0_2 surfaceState;

    public final J0.b0_2 pathState;

    public final J0.b0_2 preparedState;

    public VideoPlayerUpdater(
        File file,
		J0.b0_2 playerState,
		J0.b0_2 surfaceState,
		J0.b0_2 pathState,
		J0.b0_2 preparedState,
		kotlin.coroutines.Continuation $completion
    ) {
        super(2, $completion);
        this.file = file;
		this.playerState = playerState;
		this.surfaceState = surfaceState;
		this.pathState = pathState;
		this.preparedState = preparedState;
    }

    @Override
    public final kotlin.coroutines.Continuation a(
        kotlin.coroutines.Continuation $completion,
		Object value
    ) {
        J0.b0_2 pathState = this.pathState;
        J0.b0_2 preparedState = this.preparedState;

        VideoPlayerUpdater updater = new VideoPlayerUpdater(
			file,
			playerState,
			surfaceState,
			pathState,
			preparedState,
			$completion
        );

        updater.scope = value;
        return updater;
    }

    @Override
    public final Object g(Object value, Object $completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
        VideoPlayerUpdater updater = (VideoPlayerUpdater) a(
			(kotlin.coroutines.Continuation) $completion,
			scope
        );
        updater.l(Z3.p_2.a);
        return Z3.p_2.a;
    }

    @Override
    public final Object l(Object result) {
        Object COROUTINE_SUSPENDED =
			kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        N4.d_2.z(result);

        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;

        MediaPlayer player =
			(MediaPlayer) playerState.getValue();

        // A missing player or surface ends the body without touching pathState, so a later run can
        // still apply the file.
        if (player == null) {
            return Z3.p_2.a;
        }

        Surface surface =
			(Surface) surfaceState.getValue();

        if (surface == null) {
            return Z3.p_2.a;
        }

        String currentPath =
			(String) pathState.getValue();

        // Comparing with the stored path makes repeat runs for the same file do nothing; if
        // pathState already holds file.getPath(), the player is not reset.
        if (n4.j_2.b(currentPath, file.getPath())) {
            return Z3.p_2.a;
        }

        // The path and the prepared flag are written before the player calls, so if a player call
        // throws, pathState still names the new file and preparedState stays false.
        pathState.setValue(file.getPath());

        Boolean prepared = Boolean.FALSE;
        preparedState.setValue(prepared);

        try {
            // reset comes first so that setDataSource is accepted on a player that already had a
            // source. A volume of 0 on both channels mutes playback, and prepareAsync returns
            // before preparation finishes.
            player.reset();
            player.setDataSource(file.getPath());
            player.setSurface(surface);
            player.setLooping(true);
            player.setVolume(0f, 0f);
            player.prepareAsync();
        } catch (Throwable throwable) {
            // Any failure goes to N4.d_2.g and is not rethrown; the body still returns Z3.p_2.a.
            N4.d_2.g(throwable);
        }

        return Z3.p_2.a;
    }
	
}
