// Stand-in: material icons under invented names: cached fields and getters (placeholders carrying
// their names).
package app.tasks;

public final class AppIcons {
    private AppIcons() { }
    public static app.vector.VectorIcon actionIcon() { return app.vector.VectorIcon.placeholder("actionIcon"); }
}
