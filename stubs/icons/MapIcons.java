// Stand-in: material icons under invented names: cached fields and getters (placeholders carrying
// their names).
package icons;

public final class MapIcons {
    private MapIcons() { }
    public static app.vector.VectorIcon locationPin() { return app.vector.VectorIcon.placeholder("locationPin"); }
}
