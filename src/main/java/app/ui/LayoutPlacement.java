/*
 * A layout placement block whose behavior depends on the constructor's argument order. Mode 0
 * places the placeable at the origin only when offset is positive. Mode 1 places it shifted up by
 * offset.
 */
package app.ui;

public final class LayoutPlacement implements m4.c_2 {
    public final int mode;
    public final r1.O_2 placeable;
    public final int offset;

    public LayoutPlacement(int i, r1.O_2 o_2) {
        this.mode = 0;
        this.offset = i;
        this.placeable = o_2;
    }

    public LayoutPlacement(r1.O_2 o_2, int i) {
        this.mode = 1;
        this.placeable = o_2;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                r1.N_2 layout = (r1.N_2) obj;
                n4.j_2.f(layout, "$this$layout");
                // An offset of 0 or less places nothing.
                if (this.offset > 0) {
                    r1.N_2.d(layout, this.placeable, 0, 0);
                }
                return Z3.p_2.a;
            default:
                r1.N_2 layout2 = (r1.N_2) obj;
                n4.j_2.f(layout2, "$this$layout");
                // For example, an offset of 12 places the placeable at y = -12, so its top 12
                // units sit above the layout.
                r1.N_2.d(layout2, this.placeable, 0, -this.offset);
                return Z3.p_2.a;
        }
    }
}
