/*
 * Runs one of two modifier bodies chosen by kind. Kind 0 makes three e1.d_2 draw calls on the
 * receiver, two of them given half the amplitude. Kind 1 turns the value read from a g0.e_2 into a
 * sine-shaped offset scaled by amplitude. source is cast per kind, to O1.b_2 or g0.e_2.
 */
package app.ui;

public final class ModifierLambda implements m4.c_2 {
    public final int kind;
    public final float amplitude;
    public final Object source;

    public ModifierLambda(float amplitude, Object source, int kind) {
        this.kind = kind;
        this.amplitude = amplitude;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                t1.F_2 $this$drawWithContent = (t1.F_2) obj;
                n4.j_2.f($this$drawWithContent, "$this$drawWithContent");
                e1.d_2.z($this$drawWithContent, c1.u_2.c(0.55f, c1.u_2.b), 0L, 0L, 0.0f, 126);
                float liftPx = this.amplitude / 2.0f;
                e1.d_2.B0($this$drawWithContent, c1.u_2.b, liftPx, 0L, 0.0f, null, 0, 60);
                e1.d_2.B0($this$drawWithContent, c1.u_2.c(0.7f, c1.u_2.d), liftPx, 0L, 0.0f, new e1.h_2(((O1.b_2) this.source).A(1), 0.0f, 0, 0, 30), 0, 108);
                return Z3.p_2.a;
            default:
                n4.j_2.f((O1.b_2) obj, "$this$offset");
                // sin(v·6π) runs three full cycles as v goes from 0 to 1. For example, v = 1/12
                // gives sin(π/2) = 1, so offsetY equals amplitude, and v = 0.25 gives −amplitude.
                float offsetY = this.amplitude * ((float) Math.sin(((Number) ((g0.e_2) this.source).d()).doubleValue() * 3.141592653589793d * 6));
                long offset = p4.a_2.a(p4.a_2.F(offsetY), 0);
                return new O1.h_2(offset);
        }
    }
}
