// Stand-in: androidx.compose.ui.text.font.ResourceFont under its short name (resource, weight,
// style, variation settings, loading strategy). No font is loaded: nothing is drawn.
package H1;

public class G_2 extends androidx.compose.ui.text.font.ResourceFont {
    public G_2(int resId, androidx.compose.ui.text.font.FontWeight weight, int style, H1.y variationSettings, int loadingStrategy) { super(resId, weight, new androidx.compose.ui.text.font.FontStyle(style)); }
}
