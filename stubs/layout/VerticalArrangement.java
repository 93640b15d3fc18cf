// Stand-in: androidx.compose.foundation.layout.Arrangement under an invented name (every arrangement
// is one type here).
package layout;

public interface VerticalArrangement extends layout.SpacedArrangement {
}
