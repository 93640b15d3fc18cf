// Stand-in: androidx.compose.foundation.layout.BoxScopeInstance under its short name: a is the
// instance, and on it a(modifier, alignment) = align, b(modifier) = matchParentSize (b() on
// the empty Modifier).
package androidx.compose.foundation.layout;

public final class b_2 implements BoxScope {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** Modifier.align */
    public final app.modifier.Modifier a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment) {
        return androidx.compose.ui.Modifiers.orEmpty(androidx.compose.ui.node.NodesKt.inert(modifier, "align", alignment));
    }

    /** Modifier.matchParentSize */
    public final app.modifier.Modifier b(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.Modifiers.orEmpty(androidx.compose.ui.node.NodesKt.inert(modifier, "matchParentSize"));
    }

    public final app.modifier.Modifier b() {
        return b(androidx.compose.ui.Modifier.Companion);
    }
}
