// Stand-in: androidx.compose.ui.Alignment.Vertical under a short or invented name (one type with
// it).
package ui;

public interface VerticalAlignment extends ui.AlignmentVertical {
}
