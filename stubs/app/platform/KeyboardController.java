// Stand-in: androidx.compose.ui.platform.SoftwareKeyboardController under an invented name (one type
// with it).
package app.platform;

public interface KeyboardController extends androidx.compose.ui.platform.SoftwareKeyboardController {
}
