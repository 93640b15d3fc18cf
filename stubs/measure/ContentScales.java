// Stand-in: androidx.compose.ui.layout.ContentScale under a short or invented name (one type with
// it).
package measure;

public interface ContentScales extends layout.ContentScales {
    measure.ContentScales crop = (measure.ContentScales) androidx.compose.ui.layout.ContentScale.Crop;
}
