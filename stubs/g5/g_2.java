package g5;

/**
 * Stands in for osmdroid's {@code MapController} (an AAR) under the short name: {@code a} its map,
 * {@code a(point, zoom)} = animateTo (jumps: this renderer does not animate), {@code c} = setCenter.
 */
public class g_2 implements Y4.b_2, mapviews.CameraController {
    public final l_2 a;

    public g_2(l_2 map) {
        a = map;
    }

    public void a(Y4.a_2 point, Double zoom) {
        if (zoom != null) a.e(zoom);
        c(point);
    }

    public void c(Y4.a_2 point) {
        a.moveTo(point.getLatitude(), point.getLongitude());
    }

    @Override
    public double setZoom(double zoomLevel) {
        return a.e(zoomLevel);
    }

    @Override
    public void setCenter(Y4.a_2 point) {
        c(point);
    }

    @Override
    public void animateTo(Y4.a_2 point) {
        a(point, null);
    }

    @Override
    public void animateTo(geo.LatLng point, Double zoom) {
        a(point, zoom);
    }
}
