package app.ui;

/** Maps a value to a sixth of it times the factor, negated when mode isn't 0. */
public final class ScaleByOneSixth implements m4.c_2 {
    public final int mode;
    public final int factor;

    public ScaleByOneSixth(int factor, int mode) {
        this.mode = mode;
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object obj) {
        int value = (Integer) obj;
        switch (mode) {
            case 0:
                // Multiplying before dividing keeps precision. With value 5 and factor 3 this
                // gives 15 / 6 = 2, where dividing first would give 0.
                return value * factor / 6;
            default:
                // Integer division truncates toward zero, so -15 / 6 gives -2.
                return -factor * value / 6;
        }
    }
}
