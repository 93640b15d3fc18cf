/*
 * Sets up a newly created map. It publishes the map through mapState, adds a touch listener tied
 * to movingState, places a titled marker and a colored overlay, and then publishes that overlay
 * through overlayState.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import checks.Intrinsics;
import kotlin.Unit;
import maps.MapView;
import overlays.MarkerState;
import runtime.MutableState;

public final class MapInitializer implements Function1 {
    public final MutableState mapState;
    public final MutableState movingState;
    public final String title;
    public final MutableState overlayState;
    public final int color;

    public MapInitializer(int color, MutableState mapState, MutableState movingState, String title, MutableState overlayState) {
        this.color = color;
        this.mapState = mapState;
        this.movingState = movingState;
        this.title = title;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke(Object object) {
        final MapView mapView = (MapView) object;
        Intrinsics.checkNotNullParameter(mapView, "map");
        this.mapState.setValue(mapView);
        mapView.setOnTouchListener(new TouchMoveListener(this.movingState));
        MarkerState marker = new MarkerState(mapView);
        marker.anchorU = 0.5f;
        marker.anchorV = 1.0f;
        marker.icon = null;
        marker.title = this.title;
        // The same color value is passed for both color parameters.
        final MarkerOverlay locationOverlay = new MarkerOverlay((g5.l_2) mapView, this.color, this.color);
        locationOverlay.title = "point";
        locationOverlay.mapView = marker;
        // The overlay goes in at index 0, ahead of any existing overlays, while the marker is
        // appended last; the overlay also keeps a reference to the marker.
        mapView.getOverlays().add(0, locationOverlay);
        mapView.getOverlays().add(marker);
        this.overlayState.setValue(locationOverlay);
        return Unit.INSTANCE;
    }
}
