// Stand-in: material icons under invented names: cached fields and getters (placeholders carrying
// their names).
package vectors;

public final class NavigationIcons {
    private NavigationIcons() { }
    public static app.vector.VectorIcon myLocation() { return app.vector.VectorIcon.placeholder("myLocation"); }
}
