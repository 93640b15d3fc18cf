// Stand-in: androidx.compose.ui.layout.ContentScale under a short or invented name (one type with
// it).
package layout;

public interface ContentScales extends measure.ContentScale {
    measure.ContentScales CROP = (measure.ContentScales) androidx.compose.ui.layout.ContentScale.Crop;
}
