package app.tilestate;

/** Stands in for osmdroid's loaded tile-source state (an AAR) under an invented name: {@code info.flags}. */
public class LoadedTile extends TileState {
    public static class Info {
        public int flags;
    }

    public final Info info = new Info();
}
