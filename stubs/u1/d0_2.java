// Stand-in: androidx.compose.ui.platform.ClipboardManager under its short name.
package u1;

public interface d0_2 extends androidx.compose.ui.platform.ClipboardManager {
}
