package d5;

/** Stands in for osmdroid's {@code XYTileSource} (an AAR) under the short name: {@code c} its name. */
public class c_2 {
    public final String c;
    public final int minZoom;
    public final int maxZoom;
    public final int tileSize;
    public final String extension;
    public final String[] baseUrls;

    public c_2(String name, int minZoom, int maxZoom, int tileSize, String extension, String[] baseUrls, int unused) {
        this.c = name;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.tileSize = tileSize;
        this.extension = extension;
        this.baseUrls = baseUrls;
    }
}
