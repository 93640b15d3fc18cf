/*
 * b() returns the stored scale. Kind 0 raises it to at least 0.02, so 0.005 gives 0.02 while 1.5
 * stays 1.5; every other kind returns it unchanged.
 */
package app.ui;

public final class MinScaleTask implements m4.a_2 {
    public final int kind;

    public final Float scale;



    public MinScaleTask(Float scale, int kind) {
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                return Math.max(scale, 0.02f);
            }

            default: {
                scale.floatValue();
                return scale;
            }
        }
    }
}
