// Stand-in: androidx.compose.ui.platform.AndroidComposeView under an invented name (a ComposeView):
// pendingEvent and lastCoords are the hover event waiting to be replayed and its position (packed);
// dispatchHover replays it. No pointer-input handler runs in the stand-in, so a replay reaches none.
package app.compose;

public class ComposeHostView extends u1.ComposeView {
    public android.view.MotionEvent pendingEvent;
    public long lastCoords;

    public ComposeHostView(android.content.Context context) {
        super(context);
    }

    public final void dispatchHover(android.view.MotionEvent event, int action, long coords, boolean forceHover) {
    }
}
