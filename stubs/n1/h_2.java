// Stand-in: androidx.compose.ui.input.pointer.PointerEventPass under its short name.
package n1;

public enum h_2 {
    Initial, Main, Final
}
