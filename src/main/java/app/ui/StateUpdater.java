package app.ui;

import android.media.MediaPlayer;

/**
 * Hears a viewer page's video player come and go (kind 2): the current page's player goes into
 * the pager's slot that its controls read; a page that is not current leaves the slot alone.
 */
public final class StateUpdater implements m4.c_2 {
    public final boolean current;
    public final J0.b0_2 target;
    public final int kind;

    public StateUpdater(boolean current, J0.b0_2 target, int kind) {
        this.current = current;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MediaPlayer player = (MediaPlayer) value;
        if (this.current) {
            this.target.setValue(player);
        }
        return Z3.p_2.a;
    }
}
