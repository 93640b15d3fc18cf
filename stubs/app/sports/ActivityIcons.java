// Stand-in: material icons under invented names: cached fields and getters (placeholders carrying
// their names).
package app.sports;

public final class ActivityIcons {
    private ActivityIcons() { }
    public static app.vector.VectorIcon car = app.vector.VectorIcon.placeholder("car");
    public static app.vector.VectorIcon soccer = app.vector.VectorIcon.placeholder("soccer");
}
