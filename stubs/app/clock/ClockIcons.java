// Stand-in: material icons under invented names: fields the code fills with the icons it builds
// on first use (null until then).
package app.clock;

public final class ClockIcons {
    private ClockIcons() { }
    public static app.vector.VectorIcon accessTime;
}
