// Stand-in: material icons under invented names: cached fields and getters (placeholders carrying
// their names).
package draw;

public final class IconCache {
    private IconCache() { }
    public static app.vector.VectorIcon headphones = app.vector.VectorIcon.placeholder("headphones");
    public static app.vector.VectorIcon phoneInTalk = app.vector.VectorIcon.placeholder("phoneInTalk");
    public static app.vector.VectorIcon volumeOff = app.vector.VectorIcon.placeholder("volumeOff");
}
