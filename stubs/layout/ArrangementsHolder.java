// Stand-in: androidx.compose.foundation.layout.Arrangement under its short name: a Start, c Top, d
// Center, h spacedBy.
package layout;

public final class ArrangementsHolder {
    private ArrangementsHolder() { }
    public static final LayoutKt.Arrangement.Vertical START = m0.l_2.a;
    public static final LayoutKt.Arrangement.Vertical TOP = m0.l_2.c;
    public static LayoutKt.Arrangement.Vertical spacedBy(float space) { return m0.l_2.h(space); }
}
