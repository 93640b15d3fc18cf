// Stand-in: androidx.compose.ui.layout.Placeable.PlacementScope under its short name: d = place (the
// stand-in places nothing, it records where).
package r1;

public class N_2 {
    public final java.util.List<int[]> placed = new java.util.ArrayList<>();
    public static void d(r1.N_2 scope, r1.O_2 placeable, int x, int y) { scope.placed.add(new int[] {placeable.a, placeable.b, x, y}); }
}
