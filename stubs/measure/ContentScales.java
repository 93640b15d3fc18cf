// Stand-in: androidx.compose.ui.layout.ContentScale under a short or invented name (one type with
// it).
package measure;

public interface ContentScales extends layout.ContentScales {
    r1.I_2 crop = (r1.I_2) androidx.compose.ui.layout.ContentScale.Crop;
}
