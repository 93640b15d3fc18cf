// Stand-in: androidx.compose.ui.Alignment.Horizontal under a short or invented name (one type with
// it).
package ui;

public interface AlignmentHorizontal extends V0.g_2 {
}
