package app.tiles;

import android.graphics.drawable.Drawable;

/** Stands in for osmdroid's tile module provider (an AAR) under an invented name: {@code provider().drawableFor(index)}. */
public abstract class TileSource {
    public interface Loader {
        Drawable drawableFor(long tileIndex) throws TileException;
    }

    public abstract Loader provider();
}
