// Stand-in: material icons under invented names: cached fields and getters (placeholders carrying
// their names).
package app.clock;

public final class ClockIcons {
    private ClockIcons() { }
    public static app.vector.VectorIcon accessTime = app.vector.VectorIcon.placeholder("accessTime");
}
