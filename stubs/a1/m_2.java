// Stand-in: androidx.compose.ui.focus.FocusEventModifierNode under its short name.
package a1;

public interface m_2 {
    void v(a1.j_2 focusState);
}
