package org.osmdroid.views.overlay;

import android.graphics.Canvas;

/**
 * Stands in for osmdroid's {@code Overlay} (an AAR): something drawn over the map ({@code a} =
 * draw, {@code b} = what it does when its map is detached).
 */
public abstract class Overlay {
    public void a(Canvas canvas, g5.n_2 projection) {
    }

    public void b() {
    }

    public void onDetach(g5.l_2 mapView) {
        b();
    }
}
