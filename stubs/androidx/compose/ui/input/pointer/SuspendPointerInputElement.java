// Stand-in: androidx.compose.ui.input.pointer.SuspendPointerInputElement: a pointerInput element
// (keys and handler), kept; no finger touches here.
package androidx.compose.ui.input.pointer;

public class SuspendPointerInputElement extends androidx.compose.ui.node.InertElement {
    public SuspendPointerInputElement(Object key1, Object key2, Object block, int defaults) { super("pointerInput", key1, key2, block); }
}
