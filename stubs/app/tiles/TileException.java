package app.tiles;

/** Stands in for osmdroid's {@code CantContinueException} (an AAR) under an invented name. */
public class TileException extends Exception {
    public TileException(String message) {
        super(message);
    }
}
