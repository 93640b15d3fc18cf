// Stand-in: androidx.compose.ui.input.pointer.PointerInputScope under an invented name (one type
// with it).
package n1;

public interface Scope extends androidx.compose.ui.input.pointer.PointerInputScope {
}
