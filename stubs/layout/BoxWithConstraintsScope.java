// Stand-in: androidx.compose.foundation.layout.BoxWithConstraintsScope under an invented name (one
// type with it).
package layout;

public interface BoxWithConstraintsScope extends androidx.compose.foundation.layout.BoxWithConstraintsScope {
}
