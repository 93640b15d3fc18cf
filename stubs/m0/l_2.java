// Stand-in: androidx.compose.foundation.layout.Arrangement under its short name: a Start, c Top, d
// Center, h spacedBy.
package m0;

public final class l_2 {
    private l_2() { }
    /**
     * Compose types Arrangement.Start as Horizontal only, but this stub holds it as Vertical.
     */
    public static final LayoutKt.Arrangement.Vertical a = (LayoutKt.Arrangement.Vertical) androidx.compose.foundation.layout.Arrangement.Start;
    public static final LayoutKt.Arrangement.Vertical c = (LayoutKt.Arrangement.Vertical) androidx.compose.foundation.layout.Arrangement.Top;
    public static final LayoutKt.Arrangement.Vertical d = (LayoutKt.Arrangement.Vertical) androidx.compose.foundation.layout.Arrangement.Center;
    public static LayoutKt.Arrangement.Vertical h(float space) { return (LayoutKt.Arrangement.Vertical) androidx.compose.foundation.layout.Arrangement.INSTANCE.spacedBy(new androidx.compose.ui.unit.Dp(space)); }
}
