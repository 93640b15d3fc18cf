// Stand-in: androidx.compose.ui.input.key.KeyInputModifierNode under its short name: a0 = onKeyEvent,
// n = onPreKeyEvent.
package l1;

public interface d_2 {
    boolean a0(android.view.KeyEvent keyEvent);

    boolean n(android.view.KeyEvent keyEvent);
}
