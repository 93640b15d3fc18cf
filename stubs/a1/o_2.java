// Stand-in: androidx.compose.ui.focus.FocusRequester under its short name (one type with it): b =
// requestFocus.
package a1;

public class o_2 extends androidx.compose.ui.focus.FocusRequester {
    public final void b() { requestFocus(); }
}
