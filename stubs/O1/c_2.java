// Stand-in: androidx.compose.ui.unit.DensityImpl under its short name (one type with it).
package O1;

public class c_2 extends androidx.compose.ui.unit.DensityImpl {
    public c_2(float density, float fontScale) {
        super(density, fontScale);
    }
}
