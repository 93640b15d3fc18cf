// Stand-in: androidx.compose.ui.layout.ContentScale under a short or invented name (one type with
// it).
package layout;

public interface ContentScales extends measure.ContentScale {
    r1.I_2 CROP = (r1.I_2) androidx.compose.ui.layout.ContentScale.Crop;
}
