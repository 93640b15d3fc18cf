// Stand-in: androidx.compose.ui.Alignment.Vertical under a short or invented name (one type with
// it).
package V0;

public interface h_2 extends androidx.compose.ui.Alignment.Vertical {
}
