// Stand-in: androidx.compose.ui.text.font.FontWeight under its short name; e/f/g/h are Normal,
// Medium, SemiBold and Bold.
package H1;

public class z_2 extends androidx.compose.ui.text.font.FontWeight {
    public static final z_2 e = new z_2(400);
    public static final z_2 f = new z_2(500);
    public static final z_2 g = new z_2(600);
    public static final z_2 h = new z_2(700);

    public z_2(int weight) {
        super(weight);
    }
}
