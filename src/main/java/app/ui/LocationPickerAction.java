/*
 * Writes false to visibleState on each b call. Then, if mapState holds a value, it calls
 * MapComposablesKt.fitBoth with both geo points, the stored zoom and the immediate flag set to
 * true.
 */
package app.ui;

import im.amika.core.GeoPoint;

public final class LocationPickerAction
    implements m4.a_2 {

    public final J0.b0_2 visibleState;

    public final J0.b0_2 mapState;

    public final GeoPoint origin;

    public final GeoPoint destination;

    public final int zoom;

    public LocationPickerAction(
        J0.b0_2 visibleState,
		J0.b0_2 mapState,
		GeoPoint origin,
		GeoPoint destination,
		int zoom
    ) {
        this.visibleState = visibleState;
		this.mapState = mapState;
		this.origin = origin;
		this.destination = destination;
		this.zoom = zoom;
    }

    @Override
    public final Object b() {
        Boolean visible = false;

        visibleState.setValue(visible);

        // A null map keeps the visibility change and skips the fit. A non-null value is cast to
        // MapView, so a value of any other type throws ClassCastException after visibility has
        // already been set.
        g5.l_2 map = (g5.l_2) mapState.getValue();
        if (map != null) {
            GeoPoint destination = this.destination;
            int zoom = this.zoom;
            GeoPoint origin = this.origin;
            boolean immediate = true;

            MapComposablesKt.fitBoth(
				destination,
				zoom,
				(org.osmdroid.views.MapView) map,
				origin,
				immediate
            );
        }

        return Z3.p_2.a;
    }
	
}
