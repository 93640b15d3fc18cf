/*
 * Runs a one-shot block that pauses or resumes the MediaPlayer held in playerState. g builds a
 * fresh copy through a, binding the scope, then runs that copy's l with Unit and returns Unit
 * without using l's result. l has no suspension point. It acts only when a player is present and
 * pausedState holds true; otherwise it does nothing.
 */
package app.ui;

import android.media.MediaPlayer;

public final class PlaybackCoroutine extends f4.i_2 implements m4.e_2 {

    /**
     * The coroutine scope this block was started in.
     */
    public Object scope;

    /**
     * The shared state holding the {@link MediaPlayer} to pause/resume.
     */
    public final J0.b0_2 playerState;

    /**
     * The shared flag that must be true for the player to be paused or resumed.
     */
    public final J0.b0_2 pausedState;

    /**
     * Desired transition: pause when set, resume when cleared.
     */
    public final boolean pauseRequested;

    public PlaybackCoroutine(
        final J0.b0_2 playerState, final J0.b0_2 pausedState,
        final kotlin.coroutines.Continuation continuation, final boolean pauseRequested
    ) {
        super(2, continuation);
        this.playerState = playerState;
        this.pausedState = pausedState;
        this.pauseRequested = pauseRequested;
    }

    /**
     * Leaves this instance untouched: the copy gets the same states and flag plus the given scope,
     * so each start has its own scope field.
     */
    @Override
    public final kotlin.coroutines.Continuation a(final kotlin.coroutines.Continuation continuation, final Object scopeReceiver) {
        final J0.b0_2 pausedState;
        pausedState = this.pausedState;
        final boolean pauseRequested;
        pauseRequested = this.pauseRequested;
        final PlaybackCoroutine playbackCoroutine;
        playbackCoroutine = new PlaybackCoroutine(this.playerState, pausedState, continuation, pauseRequested);
        playbackCoroutine.scope = scopeReceiver;
        return playbackCoroutine;
    }

    @Override
    public final Object g(final Object p1, final Object p2) {
        final PlaybackCoroutine playbackCoroutine;
        final kotlinx.coroutines.CoroutineScope coroutineScope;
        coroutineScope = (kotlinx.coroutines.CoroutineScope)p1;
        playbackCoroutine = (PlaybackCoroutine)this.a((kotlin.coroutines.Continuation)p2, coroutineScope);
        final kotlin.Unit p3;
        p3 = Z3.p_2.a;
        playbackCoroutine.l(p3);
        return p3;
    }

    @Override
    public final Object l(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(o);
        final kotlinx.coroutines.CoroutineScope scopeReceiver = (kotlinx.coroutines.CoroutineScope)this.scope;
        // Both states are read when l runs, not at construction, so the player and flag current at
        // that moment decide the outcome.
        final MediaPlayer player = (MediaPlayer)playerState.getValue();
        final kotlin.Unit p3 = Z3.p_2.a;
        if (player == null) {
            return p3;
        }
        if (!(Boolean)pausedState.getValue()) {
            return p3;
        }
        final boolean pauseRequested = this.pauseRequested;
        // MediaPlayer.pause and start throw IllegalStateException in states where they are not
        // allowed. Any throwable is caught and passed to N4.d_2.g, so it never leaves l.
        try {
            if (pauseRequested) {
                player.pause();
            } else {
                player.start();
            }
        }
        catch (final Throwable t) {
            N4.d_2.g(t);
        }
        return p3;
    }
}
