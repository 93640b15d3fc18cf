// Stand-in: androidx.compose.foundation.layout.Arrangement.SpacedAligned under its short name (every
// arrangement is one type here).
package m0;

public interface i_2 extends m0.f_2 {
}
