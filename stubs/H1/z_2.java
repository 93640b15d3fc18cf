// Stand-in: androidx.compose.ui.text.font.FontWeight under its short name: e Normal, f Medium, g
// SemiBold, h Bold.
package H1;

public class z_2 extends androidx.compose.ui.text.font.FontWeight {
    public static final TextTypes.FontWeights e = new TextTypes.FontWeights(400);
    public static final TextTypes.FontWeights f = new TextTypes.FontWeights(500);
    public static final TextTypes.FontWeights g = new TextTypes.FontWeights(600);
    public static final TextTypes.FontWeights h = new TextTypes.FontWeights(700);
    public z_2(int weight) { super(weight); }
}
