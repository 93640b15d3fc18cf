// Stand-in: androidx.compose.foundation.layout.Arrangement.Vertical under its short name (every
// arrangement is one type here).
package m0;

public interface f_2 extends m0.d_2 {
}
