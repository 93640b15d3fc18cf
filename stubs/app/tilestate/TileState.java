package app.tilestate;

/** Stands in for osmdroid's tile-source state (an AAR) under an invented name. */
public class TileState {
}
