package overlays;

import android.graphics.drawable.Drawable;

/** Stands in for osmdroid's {@code Marker} under an invented name: {@code anchorU}, {@code anchorV}, {@code icon}, {@code title}. */
public class MarkerState extends org.osmdroid.views.overlay.Marker {
    public Drawable icon;

    public MarkerState(maps.MapView mapView) {
        super((g5.l_2) mapView);
    }
}
