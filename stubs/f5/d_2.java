package f5;

/** Stands in for osmdroid's {@code GeoPoint} (an AAR) under the short name: {@code a} longitude, {@code b} latitude, {@code c} altitude. */
public class d_2 implements geo.LatLng {
    public double a;
    public double b;
    public double c;

    public d_2() {
    }

    public d_2(double latitude, double longitude) {
        b = latitude;
        a = longitude;
    }

    @Override
    public double getLatitude() {
        return b;
    }

    @Override
    public double getLongitude() {
        return a;
    }
}
