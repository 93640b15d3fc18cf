// Stand-in: androidx.compose.ui.focus.FocusState under its short name: a = isFocused.
package a1;

public interface r_2 extends androidx.compose.ui.focus.FocusState {
    default boolean a() { return isFocused(); }
}
