// Stand-in: androidx.compose.ui.Alignment.Horizontal under a short or invented name (one type with
// it).
package modifier;

public interface HorizontalAlignment extends ui.HorizontalAlignment {
}
