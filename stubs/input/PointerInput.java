// Stand-in: androidx.compose.ui.input.pointer's pointerInput under an invented name (hands on to
// n1.w_2: the handler is kept on the modifier; no finger touches here).
package input;

public final class PointerInput {
    private PointerInput() { }

    /** modifier.pointerInput(key, block) */
    public static app.modifier.Modifier pointerInput(Object modifier, Object key, Object block) {
        return n1.w_2.a(modifier, key, block);
    }
}
