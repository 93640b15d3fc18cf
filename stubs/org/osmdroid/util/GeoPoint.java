package org.osmdroid.util;

/** Stands in for osmdroid's {@code GeoPoint} (an AAR) under its real name; see {@link f5.d_2}. */
public class GeoPoint extends f5.d_2 {
    public GeoPoint(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
