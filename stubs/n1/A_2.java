// Stand-in: androidx.compose.ui.input.pointer.AwaitPointerEventScope under its short name
// (one type with it), a Density that also answers to the Density's short name (O1.b_2).
package n1;

public interface A_2 extends androidx.compose.ui.input.pointer.AwaitPointerEventScope, O1.b_2 {
}
