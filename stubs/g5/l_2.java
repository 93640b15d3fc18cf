/*
 * Centre and zoom drive everything here: moveTo, e and zoomToBoundingBox all end in moved(), which
 * notifies each listener in V and redraws, while getProjection, getBoundingBox and dispatchDraw
 * recompute pixel positions from them at a world size of 2^zoom times 256.
 */
package g5;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.osmdroid.tileprovider.MapTileProviderBase;
import org.osmdroid.views.overlay.Overlay;

/**
 * Stands in for osmdroid's {@code MapView} (an AAR) under the short name the Java code uses, as a
 * renderer: a plain view that keeps its centre, zoom and overlays, tells its listeners ({@code V})
 * of each move, draws its overlays through a projection of that centre and zoom, and loads no tiles.
 */
public class l_2 extends FrameLayout implements maps.MapView, mapviews.MapView {
    public final List<a5.a_2> V = new CopyOnWriteArrayList<>();

    private final h5.c_2 overlayManager = new h5.c_2();
    private final g_2 controller = new g_2(this);
    private final MapTileProviderBase tileProvider = new MapTileProviderBase();
    private double latitude;
    private double longitude;
    private double zoom = 0;
    private double minZoom = 0;
    private double maxZoom = 29;
    protected boolean horizontalRepetition = true;
    protected boolean verticalRepetition = true;

    public l_2(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    @Override
    public g_2 getController() {
        return controller;
    }

    @Override
    public List<Overlay> getOverlays() {
        return overlayManager;
    }

    public h5.c_2 getOverlayManager() {
        return overlayManager;
    }

    public MapTileProviderBase getTileProvider() {
        return tileProvider;
    }

    public void setTileSource(d5.c_2 source) {
        tileProvider.d = source;
        maxZoom = Math.min(maxZoom, source.maxZoom);
        invalidate();
    }

    public void setMaxZoomLevel(Double level) {
        maxZoom = level == null ? 29 : level;
        if (zoom > maxZoom) e(maxZoom);
    }

    public void setMinZoomLevel(Double level) {
        minZoom = level == null ? 0 : level;
        if (zoom < minZoom) e(minZoom);
    }

    /** setZoomLevel: the zoom kept, within the limits. */
    public double e(double level) {
        zoom = Math.max(minZoom, Math.min(maxZoom, level));
        moved();
        return zoom;
    }

    public double getZoomLevelDouble() {
        return zoom;
    }

    void moveTo(double lat, double lon) {
        latitude = lat;
        longitude = lon;
        moved();
    }

    private void moved() {
        for (a5.a_2 listener : V) listener.a();
        invalidate();
    }

    public Y4.a_2 getMapCenter() {
        return new f5.d_2(latitude, longitude);
    }

    public n_2 getProjection() {
        double size = Math.pow(2.0, zoom) * f5.p_2.a;
        return new n_2(zoom, horizontalRepetition, verticalRepetition,
                f5.p_2.d(longitude, size, horizontalRepetition), f5.p_2.e(latitude, size, verticalRepetition),
                getWidth(), getHeight());
    }

    /** The part of the world the view shows at its centre and zoom. */
    public f5.a_2 getBoundingBox() {
        double size = Math.pow(2.0, zoom) * f5.p_2.a;
        double cx = f5.p_2.d(longitude, size, false);
        double cy = f5.p_2.e(latitude, size, false);
        double halfW = Math.max(getWidth(), 1) / 2.0;
        double halfH = Math.max(getHeight(), 1) / 2.0;
        return new f5.a_2(latitudeAt(cy - halfH, size), longitudeAt(cx + halfW, size),
                latitudeAt(cy + halfH, size), longitudeAt(cx - halfW, size));
    }

    private static double longitudeAt(double x, double size) {
        return f5.p_2.a(x / size * 360.0 - 180.0, -180.0, 180.0);
    }

    private static double latitudeAt(double y, double size) {
        double n = Math.PI - 2.0 * Math.PI * f5.p_2.a(y / size, 0.0, 1.0);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /** Centres on the box and takes the largest zoom that shows it whole, less the border. */
    public void zoomToBoundingBox(f5.a_2 box, boolean animated, int borderSizeInPixels) {
        double width = Math.max(1, getWidth() - 2 * borderSizeInPixels);
        double height = Math.max(1, getHeight() - 2 * borderSizeInPixels);
        double next = maxZoom;
        while (next > minZoom) {
            double size = Math.pow(2.0, next) * f5.p_2.a;
            double w = Math.abs(f5.p_2.d(box.c, size, false) - f5.p_2.d(box.d, size, false));
            double h = Math.abs(f5.p_2.e(box.b, size, false) - f5.p_2.e(box.a, size, false));
            if (w <= width && h <= height) break;
            next -= 1;
        }
        zoom = Math.max(minZoom, next);
        moveTo(box.getCenterLatitude(), box.getCenterLongitude());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        n_2 projection = getProjection();
        for (Overlay overlay : overlayManager) overlay.a(canvas, projection);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDetach() {
        for (Overlay overlay : overlayManager) overlay.onDetach(this);
        overlayManager.clear();
        V.clear();
    }
}
