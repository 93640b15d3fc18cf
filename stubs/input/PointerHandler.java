// Stand-in: androidx.compose.ui.input.pointer.PointerEvent under an invented name (one type with it).
package input;

public class PointerHandler extends androidx.compose.ui.input.pointer.PointerEvent {
    public PointerHandler(java.util.List<androidx.compose.ui.input.pointer.PointerInputChange> changes) {
        super(changes);
    }
}
