/*
 * Draws a faint filled disc and a stronger outline ring in two tints of the accent. Both are
 * centred at the canvas centre moved by the stored offsets.
 */
package app.ui;

public final class DrawRingCanvas implements m4.c_2 {
    public final long $accent;
    public final float $inner;
    public final float $offsetX;
    public final float $offsetY;

    public DrawRingCanvas(float inner, float offsetX, float offsetY, long accent) {
        this.$inner = inner;
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
        this.$accent = accent;
    }

    @Override
    public final Object invoke(Object arg) {
        e1.d_2 scope = (e1.d_2) arg;
        // A radius not above scope.A(3) draws nothing.
        if (this.$inner > scope.A(3)) {
            float radius = this.$inner;
            long faint = c1.u_2.c(0.14f, this.$accent);
            long strong = c1.u_2.c(0.35f, this.$accent);
            float halfWidth = b1.f_2.d(scope.d()) / 2;
            float dx = this.$offsetX;
            float halfHeight = b1.f_2.b(scope.d()) / 2;
            float dy = this.$offsetY;
            // The centre is half of each size component plus its offset: sizes 200 and 100 with
            // offsets 10 and -5 give (110, 45).
            long center = p4.a_2.c(halfWidth + dx, halfHeight + dy);
            e1.d_2.B0(scope, faint, radius, center, 0.0f, null, 0, 120);
            // The second circle is a stroke of width scope.A(1.5f), drawn over the fill with the
            // 0.35 tint.
            e1.d_2.B0(scope, strong, radius, center, 0.0f, new e1.h_2(scope.A(1.5f), 0.0f, 0, 0, 30), 0, 104);
        }
        return Z3.p_2.a;
    }
}
