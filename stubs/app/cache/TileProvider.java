package app.cache;

import android.graphics.drawable.Drawable;

import java.util.HashMap;

/** Stands in for osmdroid's tile cache (an AAR) under an invented name: {@code tiles} and {@code getTile}. */
public class TileProvider {
    public final HashMap<Long, Drawable> tiles = new HashMap<>();

    public Drawable getTile(long tileIndex) {
        synchronized (tiles) {
            return tiles.get(tileIndex);
        }
    }
}
