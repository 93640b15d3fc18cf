// Stand-in: statics merged under a short name: a = CornerRadius(x, y) packed, e = Image(bitmap,
// modifier, contentScale, alpha) in compiled form, x = Modifier.shadow (kept), o = a font weight
// (SemiBold), p = an icon (placeholder).
package e3;

public final class a_2 {
    private a_2() { }
    public static long a(float x, float y) { return androidx.compose.ui.util.Packing.packFloats(x, y); }
    public static void e(Object bitmap, Object modifier, Object contentScale, float alpha, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.foundation.ImageKt.imageNode(bitmap, null, androidx.compose.ui.Modifiers.orEmpty(modifier)); }
    public static app.modifier.Modifier x(Object modifier, float elevation, androidx.compose.ui.graphics.Shape shape, long ambientColor, long spotColor, int defaults) { return androidx.compose.ui.Modifiers.inert(modifier, "shadow", elevation, shape); }
    public static TextTypes.FontWeights o() { return new TextTypes.FontWeights(600); }
    public static i1.d_2 p() { return (i1.d_2) androidx.compose.material.icons.IconsKt.materialIcon("e3.a_2.p"); }
}
