package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * The listener never consumes events because it always returns false.
 */
public final class TouchMoveListener implements View.OnTouchListener {
    public final J0.b0_2 movingState;

    public TouchMoveListener(J0.b0_2 mutableState) {
        this.movingState = mutableState;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 2 is ACTION_MOVE; a move or a multi-touch gesture marks the state as moving
        if (motionEvent.getActionMasked() == 2 || motionEvent.getPointerCount() > 1) {
            // The state is only ever set to TRUE here and never reset.
            this.movingState.setValue(Boolean.TRUE);
            return false;
        }
        return false;
    }
}
