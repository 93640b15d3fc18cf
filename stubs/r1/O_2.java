// Stand-in: androidx.compose.ui.layout.Placeable under its short name: a = width, b = height.
package r1;

public class O_2 {
    public final int a;
    public final int b;
    public O_2(int width, int height) { this.a = width; this.b = height; }
}
