// Stand-in: androidx.compose.ui.layout.LayoutCoordinatesKt under its short name: g =
// findRootCoordinates.
package r1;

public final class U_2 {
    private U_2() { }
    public static r1.p_2 g(r1.p_2 coordinates) { r1.p_2 c = coordinates; while (c.j() != null) c = c.j(); return c; }
}
