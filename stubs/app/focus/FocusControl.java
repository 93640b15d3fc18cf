// Stand-in: androidx.compose.ui.focus.FocusManager under an invented name (one type with it);
// plain() = the one a composition provides.
package app.focus;

public interface FocusControl extends a1.h_2 {
    static app.focus.FocusControl plain() { return new androidx.compose.ui.focus.PlainFocusManager(); }
}
