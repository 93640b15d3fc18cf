// Stand-in: androidx.compose.material3.TextKt under its short name: b = Text(String), c =
// Text(AnnotatedString), in their compiled form (17 or 18 parameters, the composer, the changed
// flags and the defaults mask, whose bit n says parameter n takes its default). The text is
// recorded, in the order shown, for ComposeHost; style and layout are kept and do nothing.
package G0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.Nodes;

public final class P3_2 {
    private P3_2() {
    }

    static Modifier modifierOrDefault(Object modifier, int defaults) {
        return (defaults & 2) != 0 || !(modifier instanceof Modifier) ? Modifier.Companion : (Modifier) modifier;
    }

    /** Text(String) */
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, androidx.compose.ui.text.TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        Nodes.text(text, modifierOrDefault(modifier, defaults));
    }

    /** Text(AnnotatedString) */
    public static void c(CharSequence text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout,
            androidx.compose.ui.text.TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Nodes.annotatedText(text, modifierOrDefault(modifier, defaults));
    }
}
