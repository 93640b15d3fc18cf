package app.tiles;

import java.util.concurrent.Future;

/** Stands in for osmdroid's tile source that is still being set up (an AAR) under an invented name: {@code future} its state. */
public abstract class TileOverlay extends TileSource {
    public Future<?> future;
}
