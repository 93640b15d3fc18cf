package org.osmdroid.tileprovider;

/** Stands in for osmdroid's {@code MapTileProviderBase} (an AAR): {@code d} its tile source. This renderer fetches no tiles. */
public class MapTileProviderBase {
    public Object d = new d5.c_2("Mapnik", 0, 19, 256, ".png", new String[0], 0);
}
