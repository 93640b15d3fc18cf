// Stand-in: statics merged under one short name: c = Offset(x, y) packed, a = IntOffset(x, y)
// packed, F = Float.roundToInt (the stdlib's), s = a material icon getter (a placeholder carrying
// its place); b, e and f hold icons the code builds on first use.
package p4;

public final class a_2 {
    private a_2() { }
    public static i1.d_2 b;
    public static i1.d_2 e;
    public static i1.d_2 f;
    public static long c(float x, float y) { return androidx.compose.ui.util.Packing.packFloats(x, y); }
    public static long a(int x, int y) { return androidx.compose.ui.util.Packing.packInts(x, y); }
    public static int F(float value) { return kotlin.math.MathKt.roundToInt(value); }
    public static i1.d_2 s() { return (i1.d_2) androidx.compose.material.icons.IconsKt.materialIcon("p4.a_2.s"); }
}
