// Stand-in: androidx.compose.ui.text.font.FontVariation.Setting (the weight axis) under its short
// name.
package H1;

public class x_2 {
    public final int weight;
    public x_2(int weight) { this.weight = weight; }
}
