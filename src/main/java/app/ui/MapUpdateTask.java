/*
 * Moves an osmdroid map toward a target point. Mode 0 fits origin and target together. Other modes
 * move the map only when the target nears the edge of the visible box. The map then fits both
 * points if an origin exists and LocationRules.distance to it exceeds 50; otherwise the target
 * alone goes to the map controller.
 */
package app.ui;

import im.amika.core.GeoPoint;
import im.amika.core.LocationRules;

public final class MapUpdateTask implements Runnable {
    public final int mode;
    public final g5.l_2 map;
    public final GeoPoint origin;
    public final GeoPoint target;
    public final int zoom;

    /**
     * The last argument becomes mode: 0 fits both points, and any other value runs the edge check.
     */
    public MapUpdateTask(g5.l_2 mapView, GeoPoint geoPoint, GeoPoint geoPoint2, int i, int i2) {
        this.mode = i2;
        this.map = mapView;
        this.origin = geoPoint;
        this.target = geoPoint2;
        this.zoom = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MapComposablesKt.fitBoth(this.target, this.zoom, (org.osmdroid.views.MapView) this.map, this.origin, false);
                return;
            default:
                g5.l_2 mapView = this.map;
                f5.a_2 box = mapView.getBoundingBox();
                // Margins are 15% of the box height and width. With latitudes 20 (a) and 10 (b),
                // the margin is 1.5 and the target must stay within 11.5 to 18.5. Fields a and c
                // act as upper bounds, and b and d as lower bounds.
                double d = (box.a - box.b) * 0.15d;
                double d10 = (box.c - box.d) * 0.15d;
                GeoPoint broadcastGeo = this.target;
                // Only move the map when the target leaves the inner 70% of the visible box.
                boolean inInnerBox = broadcastGeo.getLat() < box.a - d && broadcastGeo.getLat() > box.b + d && broadcastGeo.getLon() > box.d + d10 && broadcastGeo.getLon() < box.c - d10;
                if (!inInnerBox) {
                    GeoPoint veryFirstGeo = this.origin;
                    // A null origin, or one within 50 of the target, falls back to passing only
                    // the target to the controller.
                    if (veryFirstGeo != null && LocationRules.INSTANCE.distance(veryFirstGeo, broadcastGeo) > 50.0d) {
                        MapComposablesKt.fitBoth(broadcastGeo, this.zoom, (org.osmdroid.views.MapView) mapView, veryFirstGeo, true);
                    } else {
                        Y4.b_2 controller = mapView.getController();
                        ((g5.g_2) controller).a(MapComposablesKt.toOsmGeoPoint(broadcastGeo), null);
                    }
                }
                return;
        }
    }
}
