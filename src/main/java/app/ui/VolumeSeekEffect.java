/*
 * Coroutine step that seeks the player held in state to a fraction of its duration, then calls
 * onSeeked. It does nothing when the player or seekFraction is null. When prepared is false it
 * returns before seeking and before onSeeked. a copies the effect and keeps the given scope on the
 * copy, and g runs that copy's l at once.
 */
package app.ui;

import android.media.MediaPlayer;

public final class VolumeSeekEffect extends f4.i_2 implements m4.e_2 {
    /**
     * Set only by a, on the copy that a returns.
     */
    public Object scope;
    public final Float seekFraction;
    public final kotlin.jvm.functions.Function0 onSeeked;
    public final J0.b0_2 player;
    public final J0.b0_2 prepared;

    public VolumeSeekEffect(Float seekFraction, kotlin.jvm.functions.Function0 onSeeked, J0.b0_2 player, J0.b0_2 prepared,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.seekFraction = seekFraction;
        this.onSeeked = onSeeked;
        this.player = player;
        this.prepared = prepared;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object scope) {
        VolumeSeekEffect volumeSeekEffect = new VolumeSeekEffect(this.seekFraction, this.onSeeked, this.player, this.prepared, continuation);
        volumeSeekEffect.scope = scope;
        return volumeSeekEffect;
    }

    @Override
    public final Object g(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        VolumeSeekEffect task = (VolumeSeekEffect) a((kotlin.coroutines.Continuation) continuationArg, scope);
        kotlin.Unit unit = Z3.p_2.a;
        task.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        N4.d_2.z(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
        kotlin.Unit unit = Z3.p_2.a;
        // With no player, nothing runs and onSeeked is not called.
        if (mediaPlayer == null) {
            return unit;
        }
        Float seekFraction = this.seekFraction;
        if (seekFraction != null) {
            float fraction = seekFraction.floatValue();
            if (!((Boolean) this.prepared.getValue()).booleanValue()) {
                return unit;
            }
            try {
                int duration = mediaPlayer.getDuration();
                // MediaPlayer.getDuration can report -1 when no duration is known. In that case no
                // seek happens, but onSeeked still runs.
                if (duration > 0) {
                    // Example: a duration of 180000 ms and a fraction of 0.25 seek to 45000. The
                    // cast truncates toward zero.
                    mediaPlayer.seekTo((int) (duration * fraction));
                }
            } catch (Throwable th) {
                N4.d_2.g(th);
            }
            this.onSeeked.invoke();
        }
        return unit;
    }
}
