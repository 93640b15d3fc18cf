// Stand-in: androidx.compose.ui.input.pointer.PointerEvent under its short name: a = the
// changes, d = its type (PointerEventType, 0 = Unknown).
package n1;

public class g_2 extends androidx.compose.ui.input.pointer.PointerEvent {
    public final java.util.List a;
    public int d;
    public g_2(java.util.List<? extends androidx.compose.ui.input.pointer.PointerInputChange> changes) { super(new java.util.ArrayList<>(changes)); a = changes; }
}
