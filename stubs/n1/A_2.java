// Stand-in: androidx.compose.ui.input.pointer.AwaitPointerEventScope under its short name
// (one type with it).
package n1;

public interface A_2 extends androidx.compose.ui.input.pointer.AwaitPointerEventScope {
}
