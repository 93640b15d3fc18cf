// Stand-in: androidx.compose.ui.layout.ContentScale under a short or invented name (one type with
// it).
package r1;

public interface I_2 extends androidx.compose.ui.layout.ContentScale {
}
