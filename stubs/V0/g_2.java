// Stand-in: androidx.compose.ui.Alignment.Horizontal under a short or invented name (one type with
// it).
package V0;

public interface g_2 extends androidx.compose.ui.Alignment.Horizontal {
}
