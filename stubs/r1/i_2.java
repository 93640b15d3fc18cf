// Stand-in: androidx.compose.ui.layout.ContentScale.Companion under its short name: a Crop, b Fit.
package r1;

public final class i_2 {
    private i_2() { }
    public static final r1.I_2 a = (r1.I_2) androidx.compose.ui.layout.ContentScale.Crop;
    public static final r1.I_2 b = (r1.I_2) androidx.compose.ui.layout.ContentScale.Fit;
}
