package org.osmdroid.util;

/** Stands in for osmdroid's {@code BoundingBox} (an AAR) under its real name; see {@link f5.a_2}. */
public class BoundingBox extends f5.a_2 {
    public BoundingBox(double north, double east, double south, double west) {
        super(north, east, south, west);
    }
}
