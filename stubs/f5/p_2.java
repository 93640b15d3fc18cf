package f5;

/**
 * Stands in for osmdroid's {@code TileSystem} (an AAR) under the short name: {@code a} the tile
 * size, {@code a(v, min, max)} clip, {@code j(v, min, max, period)} wrap into range, {@code d}/
 * {@code e} longitude/latitude to map pixels, {@code i} round to a pixel.
 */
public final class p_2 {
    public static double a = 256.0;

    private p_2() {
    }

    public static double a(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }

    public static double j(double value, double min, double max, double period) {
        while (value < min) value += period;
        while (value > max) value -= period;
        return value;
    }

    public static double d(double longitude, double mapSize, boolean wrap) {
        if (wrap) longitude = j(longitude, -180.0, 180.0, 360.0);
        return mapSize * ((a(longitude, -180.0, 180.0) + 180.0) / 360.0);
    }

    public static double e(double latitude, double mapSize, boolean wrap) {
        double lat = a(latitude, -85.05112877980658, 85.05112877980658);
        double sin = Math.sin(lat * Math.PI / 180.0);
        double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return mapSize * a(y, 0.0, 1.0);
    }

    public static int i(double value) {
        return (int) Math.round(value);
    }
}
