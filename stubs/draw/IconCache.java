// Stand-in: material icons under invented names: fields the code fills with the icons it builds
// on first use (null until then).
package draw;

public final class IconCache {
    private IconCache() { }
    public static vector.ImageVector headphones;
    public static vector.ImageVector phoneInTalk;
    public static vector.VectorImage volumeOff;
}
