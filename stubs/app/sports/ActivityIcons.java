// Stand-in: material icons under invented names: fields the code fills with the icons it builds
// on first use (null until then).
package app.sports;

public final class ActivityIcons {
    private ActivityIcons() { }
    public static app.vector.VectorIcon car;
    public static app.vector.VectorIcon soccer;
}
