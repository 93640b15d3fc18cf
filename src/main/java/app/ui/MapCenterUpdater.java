/*
 * Tracks the map center through a(). Each call copies the map's current center into the center
 * state as a GeoPoint, then may mark the move as the user's. The touching and last-touch states
 * are only read here, and the moved state is only ever set to true, never cleared.
 */
package app.ui;

import im.amika.core.GeoPoint;

public final class MapCenterUpdater implements a5.a_2 {
    public final g5.l_2 $map;
    public final J0.b0_2 $center$delegate;
    public final J0.b0_2 $userTouching$delegate;
    public final J0.b0_2 $lastTouchMs$delegate;
    public final J0.b0_2 $userMoved$delegate;

    public MapCenterUpdater(g5.l_2 mapView, J0.b0_2 mutableState, J0.b0_2 mutableState2, J0.b0_2 mutableState3, J0.b0_2 mutableState4) {
        this.$map = mapView;
        this.$center$delegate = mutableState;
        this.$userTouching$delegate = mutableState2;
        this.$lastTouchMs$delegate = mutableState3;
        this.$userMoved$delegate = mutableState4;
    }

    public final void a() {
        Y4.a_2 mapCenter = this.$map.getMapCenter();
        // The result of getMapCenter is cast to f5.d_2; center.b becomes the first GeoPoint
        // argument and center.a the second, with every remaining argument null.
        f5.d_2 center = (f5.d_2) mapCenter;
        GeoPoint point = new GeoPoint(center.b, center.a, null, null, null, null, null, null, null, null,
                null, null, null);
        // The center is stored on every call, before and regardless of the touch check.
        this.$center$delegate.setValue(point);
        // a move counts as the user's own while touching and after the last touch is over 700 ms old
        if ((Boolean) this.$userTouching$delegate.getValue() && System.currentTimeMillis() - ((Number) this.$lastTouchMs$delegate.getValue()).longValue() > 700L) {
            // For example, touching true with a last touch 1000 ms ago gives 1000 > 700, so the
            // move is flagged; at 500 ms nothing changes.
            this.$userMoved$delegate.setValue(Boolean.TRUE);
        }
    }
}
