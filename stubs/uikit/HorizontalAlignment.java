// Stand-in: androidx.compose.ui.Alignment.Horizontal under a short or invented name (one type with
// it).
package uikit;

public interface HorizontalAlignment extends modifier.HorizontalAlignment {
}
