// Stand-in: androidx.compose.material3's RippleKt under its short name: b =
// ripple(bounded, radius, color) with every argument defaulted.
package G0;

public final class X2_2 {
    private X2_2() { }
    public static G0.Y2_2 b(int defaults) { return new G0.Y2_2(); }
}
