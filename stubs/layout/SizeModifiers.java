// Stand-in: modifiers and Spacer of androidx.compose.foundation.layout under invented names (kept,
// measuring nothing; the window has no bars, so insets are 0).
package layout;

public final class SizeModifiers {
    private SizeModifiers() { }
    public static app.modifier.Modifier fillWidth(Object modifier) { return androidx.compose.foundation.layout.c_2.e(modifier); }
    public static app.modifier.Modifier statusBarsPadding(Object modifier) { return m0.e_2.i(modifier); }
    public static void spacer(androidx.compose.runtime.Composer composer, Object modifier) { m0.e_2.b(composer, modifier); }
    public static app.layout.Padding asPaddingValues(Object insets, androidx.compose.runtime.Composer composer) { return m0.e_2.c(insets, composer); }
}
