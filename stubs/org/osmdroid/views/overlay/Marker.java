package org.osmdroid.views.overlay;

import android.graphics.drawable.Drawable;

/** Stands in for osmdroid's {@code Marker} (an AAR) under its real name; see {@link h5.d_2}. */
public class Marker extends h5.d_2 {
    public Marker(g5.l_2 mapView) {
        super(mapView);
    }

    public Drawable getIcon() {
        return e;
    }

    public void setIcon(Drawable icon) {
        e = icon;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public void setInfoWindow(i5.b_2 window) {
        c = window;
    }

    /**
     * Stores the point itself, where osmdroid's Marker stores a copy.
     */
    public void setPosition(f5.d_2 position) {
        f = position;
    }

    public f5.d_2 getPosition() {
        return f;
    }

    public void setTitle(String value) {
        title = value;
    }

    public String getTitle() {
        return title;
    }
}
