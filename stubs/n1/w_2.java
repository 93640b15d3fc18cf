// Stand-in: androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under its short name: a
// = pointerInput(key, block); the field a = the empty pointer event. Kept; no finger touches here (ComposeHost presses controls instead).
package n1;

public final class w_2 {
    public static final n1.g_2 a = new n1.g_2(java.util.Collections.emptyList());
    private w_2() { }
    public static app.modifier.Modifier a(Object modifier, Object key, Object block) { return androidx.compose.ui.Modifiers.inert(modifier, "pointerInput", key, block); }
}
