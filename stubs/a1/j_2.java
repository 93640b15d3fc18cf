// Stand-in: androidx.compose.ui.focus.FocusProperties under its short name: c = canFocus.
package a1;

public interface j_2 {
    void c(boolean canFocus);
}
