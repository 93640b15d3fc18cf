// Stand-in: the composition locals of androidx.compose.ui.platform under invented names.
package app.platform;

public final class UiLocals {
    public static final J0.T0_2<androidx.compose.ui.unit.Density> density = u1.g0_2.f;
    public static final J0.T0_2<androidx.compose.ui.focus.FocusManager> focusManager = u1.g0_2.g;
    public static final J0.T0_2<androidx.compose.ui.platform.SoftwareKeyboardController> keyboardController = u1.g0_2.k;
    private UiLocals() { }
}
