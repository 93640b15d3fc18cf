/*
 * Map update callback that does nothing while the point is null. Once a point is present, it
 * places the "me" marker at that point for the given overlay index and points the location state's
 * listener at that marker. Only on the first call where animating is false does it also set zoom
 * 16, center the camera on the point, record the current wall-clock time and store the point as
 * the target.
 */
package app.ui;

import im.amika.core.GeoPoint;

public final class MapCameraUpdate implements m4.c_2 {
    public final J0.b0_2 animating;
    public final int overlayIndex;
    public final J0.b0_2 targetState;
    public final J0.b0_2 timeStamp;
    public final LocationState state;
    public final GeoPoint point;

    public MapCameraUpdate(GeoPoint point, int overlayIndex,
                           LocationState locationState,
                           J0.b0_2 animatingState,
                           J0.b0_2 timeStampState,
                           J0.b0_2 targetPointState) {
        this.point = point;
        this.overlayIndex = overlayIndex;
        this.state = locationState;
        this.animating = animatingState;
        this.timeStamp = timeStampState;
        this.targetState = targetPointState;
    }

    @Override
    public final Object invoke(Object mapArg) {
        g5.l_2 mapView = (g5.l_2) mapArg;
        n4.j_2.f(mapView, "map");
        GeoPoint current = this.point;
        if (current != null) {
            MarkerOverlay location1 = MapComposablesKt.ensureMeOverlay((org.osmdroid.views.MapView) mapView, this.overlayIndex);
            SliderValueSetter sliderValueSetter2 = new SliderValueSetter(location1, 0);
            // The listener is replaced on each call with a point, so it follows the marker
            // returned for this overlay index.
            this.state.listener = sliderValueSetter2;
            location1.setLocation(current);
            // Zoom in and center on the location only the first time it is shown
            if (!((Boolean) this.animating.getValue()).booleanValue()) {
                // Setting the flag first means later calls with new points only move the marker
                // and never recentre or rezoom.
                this.animating.setValue(Boolean.valueOf(true));
                this.timeStamp.setValue(Long.valueOf(System.currentTimeMillis()));
                ((g5.g_2) mapView.getController()).a.e(16.0);
                GeoPoint geoPoint = current;
                Y4.b_2 controller = mapView.getController();
                f5.d_2 center = MapComposablesKt.toOsmGeoPoint(geoPoint);
                g5.g_2 mapController = (g5.g_2) controller;
                f5.d_2 target = center;
                mapController.c(target);
                this.targetState.setValue(geoPoint);
            }
            // Redraws the map so a moved marker shows even when the camera did not change.
            mapView.invalidate();
        }
        return Z3.p_2.a;
    }
}
