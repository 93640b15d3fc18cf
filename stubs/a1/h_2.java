// Stand-in: androidx.compose.ui.focus.FocusManager under its short name: a = clearFocus (default).
package a1;

public interface h_2 extends androidx.compose.ui.focus.FocusManager {
    static void a(a1.h_2 focusManager) { focusManager.clearFocus(false); }
}
