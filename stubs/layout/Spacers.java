// Stand-in: modifiers and Spacer of androidx.compose.foundation.layout under invented names (kept,
// measuring nothing; the window has no bars, so insets are 0).
package layout;

public final class Spacers {
    private Spacers() { }
    public static app.modifier.Modifier navigationBarsPadding(Object modifier) { return m0.e_2.f(modifier); }
    public static app.modifier.Modifier statusBarsPadding(Object modifier) { return androidx.compose.ui.Modifiers.inert(modifier, "statusBarsPadding"); }
    public static void spacer(androidx.compose.runtime.Composer composer, Object modifier) { m0.e_2.b(composer, modifier); }
}
