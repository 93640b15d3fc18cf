// Stand-in: androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under its short name: a
// = pointerInput(key, block). Kept; no finger touches here (ComposeHost presses controls instead).
package n1;

public final class w_2 {
    private w_2() { }
    public static app.modifier.Modifier a(Object modifier, Object key, Object block) { return androidx.compose.ui.Modifiers.inert(modifier, "pointerInput", key, block); }
}
