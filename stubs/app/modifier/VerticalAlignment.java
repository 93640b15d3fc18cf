// Stand-in: androidx.compose.ui.Alignment.Vertical under a short or invented name (one type with
// it).
package app.modifier;

public interface VerticalAlignment extends modifier.VerticalAlignment {
}
