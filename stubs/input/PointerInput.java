// Stand-in: androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under an invented name:
// EMPTY = EmptyPointerEvent, the event with no changes that a pointer input starts from.
package input;

public final class PointerInput {
    private PointerInput() { }

    public static final PointerHandler EMPTY = new PointerHandler(java.util.Collections.emptyList());
}
