package app.ui;

/**
 * Keeps the measured width of a laid-out part, in pixels.
 */
public final class b2_2 implements m4.c_2 {
    public final int kind;
    public final J0.f0_2 width;

    public b2_2(int kind, J0.f0_2 width) {
        this.kind = kind;
        this.width = width;
    }

    @Override
    public final Object invoke(Object size) {
        // The packed size holds the width in its high 32 bits.
        this.width.i((int) (((O1.j_2) size).a >> 32));
        return Z3.p_2.a;
    }
}
