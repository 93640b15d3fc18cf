package f5;

/** Stands in for osmdroid's {@code BoundingBox} (an AAR) under the short name: {@code a} north, {@code b} south, {@code c} east, {@code d} west. */
public class a_2 {
    public double a;
    public double b;
    public double c;
    public double d;

    public a_2(double north, double east, double south, double west) {
        a = north;
        c = east;
        b = south;
        d = west;
    }

    public double getCenterLatitude() {
        return (a + b) / 2;
    }

    public double getCenterLongitude() {
        return (c + d) / 2;
    }
}
