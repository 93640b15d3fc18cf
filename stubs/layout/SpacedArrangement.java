// Stand-in: androidx.compose.foundation.layout.Arrangement under an invented name (every arrangement
// is one type here).
package layout;

public interface SpacedArrangement extends layout.ArrangementSpec {
}
