// Stand-in: androidx.compose.foundation.layout.SizeKt (its real name, with the short member names; s
// = wrapContentSize).
package androidx.compose.foundation.layout;

public final class SizeKt extends androidx.compose.foundation.layout.c_2 {
    private SizeKt() { }
    public static app.modifier.Modifier s(Object modifier, Object alignment, boolean unbounded) { return androidx.compose.ui.Modifiers.inert(modifier, "wrapContentSize", alignment, unbounded); }
}
