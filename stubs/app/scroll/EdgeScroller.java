package app.scroll;

import android.view.View;
import android.widget.AbsListView;

/**
 * Stands in for AndroidX core's {@code ListViewAutoScrollHelper} (an AAR) under an invented name:
 * the state its animation step reads ({@code running}, {@code restartPending},
 * {@code cancelPending}, {@code state}, {@code view}, {@code list}).
 */
public class EdgeScroller {
    public final ScrollState state = new ScrollState();
    public final View view;
    public final AbsListView list;
    public boolean running;
    public boolean restartPending;
    public boolean cancelPending;
    public int targetDeltaY;

    public EdgeScroller(AbsListView list) {
        this.view = list;
        this.list = list;
    }

    /** Whether the list can still scroll in the current direction. */
    public boolean hasTarget() {
        return targetDeltaY != 0 && list.canScrollList(targetDeltaY > 0 ? 1 : -1);
    }
}
