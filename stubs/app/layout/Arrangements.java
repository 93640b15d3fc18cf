// Stand-in: androidx.compose.foundation.layout.Arrangement under its short name: a Start, c Top, d
// Center, h spacedBy.
package app.layout;

public final class Arrangements {
    private Arrangements() { }
    public static final LayoutKt.Arrangement.Vertical start = m0.l_2.a;
    public static final LayoutKt.Arrangement.Vertical top = m0.l_2.c;
    public static final LayoutKt.Arrangement.Vertical spaceBetween = (LayoutKt.Arrangement.Vertical) androidx.compose.foundation.layout.Arrangement.SpaceBetween;
}
