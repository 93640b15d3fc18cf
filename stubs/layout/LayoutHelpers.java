// Stand-in: modifiers, Spacer and BoxWithConstraints of androidx.compose.foundation.layout under invented names (kept,
// measuring nothing; the window has no bars, so insets are 0).
package layout;

public final class LayoutHelpers {
    private LayoutHelpers() { }
    public static void spacer(androidx.compose.runtime.Composer composer, Object modifier) { m0.e_2.b(composer, modifier); }
    /** BoxWithConstraints (its content gets the box's scope). */
    public static void boxWithContent(Object modifier, Object alignment, boolean propagateMinConstraints, Object content, androidx.compose.runtime.Composer composer, int changed) {
        m0.e_2.a(modifier, alignment, propagateMinConstraints, content, composer, changed);
    }
    /** Modifier.imePadding: the keyboard's inset (0 here). */
    public static app.modifier.Modifier insetsPadding(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.Modifiers.orEmpty(androidx.compose.foundation.layout.LayoutModifiersKt.imePadding(modifier));
    }
}
