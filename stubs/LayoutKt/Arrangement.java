// Stand-in: androidx.compose.foundation.layout.Arrangement under its short name: a Start, c Top, d
// Center, h spacedBy.
package LayoutKt;

public final class Arrangement {
    private Arrangement() { }
    public static final LayoutKt.Arrangement.Vertical START = m0.l_2.a;
    public static final LayoutKt.Arrangement.Vertical TOP = m0.l_2.c;
    /** Every arrangement under every name. */
    public interface Vertical extends layout.VerticalArrangement {
    }
}
