// Stand-in: androidx.compose.ui.layout.ContentScale under a short or invented name (one type with
// it).
package measure;

public interface ContentScale extends r1.I_2 {
}
