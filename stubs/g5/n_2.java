package g5;

/**
 * Stands in for osmdroid's {@code Projection} (an AAR) under the short name: {@code i} zoom,
 * {@code n} map size in pixels, {@code l}/{@code m} horizontal/vertical wrap, {@code g}/{@code h}
 * map pixels to screen pixels.
 */
public class n_2 {
    public final double i;
    public final double n;
    public final boolean l;
    public final boolean m;
    private final double offsetX;
    private final double offsetY;

    public n_2(double zoom, boolean wrapHorizontal, boolean wrapVertical, double centerPixelX, double centerPixelY, int width, int height) {
        i = zoom;
        n = Math.pow(2.0, zoom) * f5.p_2.a;
        l = wrapHorizontal;
        m = wrapVertical;
        offsetX = width / 2.0 - centerPixelX;
        offsetY = height / 2.0 - centerPixelY;
    }

    public double g(double mapPixelX, boolean wrap) {
        return mapPixelX + offsetX;
    }

    public double h(double mapPixelY, boolean wrap) {
        return mapPixelY + offsetY;
    }
}
