package app.ui;

import android.media.MediaPlayer;

/**
 * Callbacks over a state and a handler, by kind. Kind 4: a speed picked from the list by index
 * closes the list and goes to the handler as its value in LetterViewsKt.SPEEDS. Kind 7: the
 * disposal of a viewer's video player: it is released, its slot emptied and the handler told.
 */
public final class ValueCallback implements m4.c_2 {
    public final int kind;
    public final J0.b0_2 state;
    public final kotlin.jvm.functions.Function1 handler;

    public ValueCallback(int kind, J0.b0_2 state, kotlin.jvm.functions.Function1 handler) {
        this.kind = kind;
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 4: {
                int index = ((Number) value).intValue();
                this.state.setValue(Boolean.FALSE);
                this.handler.invoke(LetterViewsKt.SPEEDS.get(index));
                return Z3.p_2.a;
            }
            default: {
                J0.b0_2 playerState = this.state;
                kotlin.jvm.functions.Function1 onPlayer = this.handler;
                return (J0.I_2) () -> {
                    MediaPlayer player = (MediaPlayer) playerState.getValue();
                    playerState.setValue(null);
                    if (player != null) {
                        try {
                            player.release();
                        } catch (Throwable th) {
                            N4.d_2.g(th);
                        }
                    }
                    onPlayer.invoke(null);
                };
            }
        }
    }
}
