/*
 * Coroutine body that starts or pauses a MediaPlayer held in a state, according to the playing
 * flag fixed at construction. g builds a fresh copy through a, with the coroutine scope stored,
 * and runs its l at once with kotlin.Unit. l returns without touching the player when the player
 * state is null or the enabled state is false.
 */
package app.ui;

import android.media.MediaPlayer;

public final class PlaybackEffect extends f4.i_2 implements m4.e_2 {
    public Object scope;
    public final J0.b0_2 player;
    public final J0.b0_2 enabled;
    public final boolean playing;

    public PlaybackEffect(J0.b0_2 mutableState, J0.b0_2 mutableState2, kotlin.coroutines.Continuation continuation, boolean z) {
        super(2, continuation);
        this.player = mutableState;
        this.enabled = mutableState2;
        this.playing = z;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        // Copies both states and the flag into a new instance bound to the given continuation, so
        // each run works on its own object.
        PlaybackEffect playbackEffect = new PlaybackEffect(this.player, this.enabled, continuation, this.playing);
        playbackEffect.scope = obj;
        return playbackEffect;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        PlaybackEffect playbackEffect = (PlaybackEffect) a((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = Z3.p_2.a;
        playbackEffect.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Both states are read when l runs, not when the effect is built, so their latest values
        // decide what happens.
        MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
        kotlin.Unit unit = Z3.p_2.a;
        if (mediaPlayer == null) {
            return unit;
        }
        if (!(Boolean) this.enabled.getValue()) {
            return unit;
        }
        boolean z = this.playing;
        // start and pause can throw, for example IllegalStateException from a player in the wrong
        // state; any Throwable is caught here and handed to N4.d_2.g.
        try {
            if (z) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        } catch (Throwable th) {
            N4.d_2.g(th);
        }
        return unit;
    }
}
