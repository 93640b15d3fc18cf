package G0;

import android.media.MediaPlayer;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * What the screens' DisposableEffects undo when they leave (the onDispose results built by
 * ViewModelCallback, ConfigurableCallback and StateUpdateLambda): kind 5 resets the emoji board,
 * kind 6 detaches the map view, and the (scope, state) form releases the media player the state
 * holds and clears it.
 */
public final class C2_2 implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public C2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public C2_2(J0.J_2 scope, androidx.compose.runtime.MutableState state) {
        this.kind = 0;
        this.target = state;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 5:
                ((app.ui.EmojiBoardState) target).reset();
                return;
            case 6:
                ((g5.l_2) target).onDetach();
                return;
            default:
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) target;
                Object player = state.getValue();
                if (player instanceof MediaPlayer) {
                    ((MediaPlayer) player).release();
                }
                state.setValue(null);
        }
    }
}
