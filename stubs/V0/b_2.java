// Stand-in: androidx.compose.ui.Alignment.Companion under its short name: a TopStart, b TopCenter, c
// TopEnd, d CenterStart, e Center, f CenterEnd, g BottomStart, h BottomCenter, j BottomEnd, k Top, l
// CenterVertically, m Bottom, n Start, p CenterHorizontally, q End.
package V0;

/**
 * Each field is read once, at class load, from Compose's own Alignment.Companion, so these are the
 * library's objects cast to the program's alignment types; a cast that fails stops class loading.
 */
public final class b_2 {
    private b_2() { }
    public static final uikit.BiasAlignment a = (uikit.BiasAlignment) androidx.compose.ui.Alignment.TopStart;
    public static final uikit.BiasAlignment b = (uikit.BiasAlignment) androidx.compose.ui.Alignment.TopCenter;
    public static final uikit.BiasAlignment c = (uikit.BiasAlignment) androidx.compose.ui.Alignment.TopEnd;
    public static final uikit.BiasAlignment d = (uikit.BiasAlignment) androidx.compose.ui.Alignment.CenterStart;
    public static final uikit.BiasAlignment e = (uikit.BiasAlignment) androidx.compose.ui.Alignment.Center;
    public static final uikit.BiasAlignment f = (uikit.BiasAlignment) androidx.compose.ui.Alignment.CenterEnd;
    public static final uikit.BiasAlignment g = (uikit.BiasAlignment) androidx.compose.ui.Alignment.BottomStart;
    public static final uikit.BiasAlignment h = (uikit.BiasAlignment) androidx.compose.ui.Alignment.BottomCenter;
    public static final uikit.BiasAlignment j = (uikit.BiasAlignment) androidx.compose.ui.Alignment.BottomEnd;
    public static final UiModifiers.AlignmentVertical k = (UiModifiers.AlignmentVertical) androidx.compose.ui.Alignment.Top;
    public static final UiModifiers.AlignmentVertical l = (UiModifiers.AlignmentVertical) androidx.compose.ui.Alignment.CenterVertically;
    public static final UiModifiers.AlignmentVertical m = (UiModifiers.AlignmentVertical) androidx.compose.ui.Alignment.Bottom;
    public static final uikit.HorizontalAlignment n = (uikit.HorizontalAlignment) androidx.compose.ui.Alignment.Start;
    public static final uikit.HorizontalAlignment p = (uikit.HorizontalAlignment) androidx.compose.ui.Alignment.CenterHorizontally;
    public static final uikit.HorizontalAlignment q = (uikit.HorizontalAlignment) androidx.compose.ui.Alignment.End;
}
