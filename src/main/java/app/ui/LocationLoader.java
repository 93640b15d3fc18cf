/*
 * Continuation state for GeoLookupTask.reverseGeocode. l stores the resumed result, sets the sign
 * bit of label and calls reverseGeocode again with two null arguments and this object.
 */
package app.ui;

import im.amika.core.GeoPoint;

public final class LocationLoader extends f4.c_2 {
    public GeoPoint location;
    public String text;
    public Object result;
    public int label;
    public final GeoLookupTask geocoder;

    public LocationLoader(GeoLookupTask geocoder2, f4.c_2 c) {
        super(c);
        this.geocoder = geocoder2;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.geocoder.reverseGeocode(null, null, this);
    }
}
