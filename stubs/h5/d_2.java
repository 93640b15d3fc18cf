package h5;

import android.graphics.drawable.Drawable;

/**
 * Stands in for osmdroid's {@code Marker} (an AAR) under the short name: {@code c} info window,
 * {@code d} the app's cache key, {@code e} icon, {@code f} position, {@code f()} whether the info
 * window is shown, {@code g()} show it.
 */
public class d_2 extends org.osmdroid.views.overlay.Overlay {
    public final g5.l_2 mapView;
    public i5.b_2 c = new i5.b_2();
    public Object d;
    public Drawable e;
    public f5.d_2 f = new f5.d_2();
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;
    public String title;

    public d_2(g5.l_2 mapView) {
        this.mapView = mapView;
    }

    public boolean f() {
        return c != null && c.open;
    }

    public void g() {
        if (c != null) c.open = true;
    }
}
