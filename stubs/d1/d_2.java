// Stand-in: androidx.compose.ui.graphics.colorspace.ColorSpaces under its short name: c = Srgb (the
// only one colours are kept in).
package d1;

public final class d_2 {
    public static final String c = "sRGB";
    private d_2() { }
}
