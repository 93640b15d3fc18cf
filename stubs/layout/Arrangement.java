// Stand-in: androidx.compose.foundation.layout.Arrangement under its short name: a Start, c Top, d
// Center, h spacedBy.
package layout;

/**
 * Aliases Start, Top, SpaceEvenly and spacedBy; Start is typed Vertical here, though Compose's
 * Arrangement.Start is Horizontal.
 */
public final class Arrangement {
    private Arrangement() { }
    public static final LayoutKt.Arrangement.Vertical START = m0.l_2.a;
    public static final LayoutKt.Arrangement.Vertical Start = m0.l_2.a;
    public static final LayoutKt.Arrangement.Vertical TOP = m0.l_2.c;
    public static final LayoutKt.Arrangement.Vertical Top = m0.l_2.c;
    public static final LayoutKt.Arrangement.Vertical top = m0.l_2.c;
    public static final LayoutKt.Arrangement.Vertical columnArrangement = m0.l_2.c;
    public static final LayoutKt.Arrangement.Vertical spaceEvenly = (LayoutKt.Arrangement.Vertical) androidx.compose.foundation.layout.Arrangement.SpaceEvenly;
    public static LayoutKt.Arrangement.Vertical spacedBy(float space) { return m0.l_2.h(space); }
}
