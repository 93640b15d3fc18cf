// Stand-in: androidx.compose.foundation.layout.Arrangement under an invented name (every arrangement
// is one type here).
package layout;

public interface ArrangementSpec extends m0.i_2 {
}
