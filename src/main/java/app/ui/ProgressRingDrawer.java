/*
 * Draws a circular progress arc in one of two styles chosen by kind. Both styles paint a sweep
 * that starts at −90 degrees and has length l1.c_2.m(progress, 0, 1) × 360, using a c1.X_2 built
 * from accent, a fixed color literal and accent again. Kind 0 draws only that arc. Any other kind
 * first draws a full 360-degree track in c1.u_2.d at 0.3, then the arc, then a dot at the arc's
 * end.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressRingDrawer implements Function1 {
    public final int kind;
    public final AppColors colors;
    public final float progress;

    public ProgressRingDrawer(AppColors colors, float progress, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object drawScope) {
        Unit unit;
        switch (this.kind) {
            case 0: {
                e1.d_2 scope = (e1.d_2) drawScope;
                float strokeWidth = scope.A(3.5F);
                // The arc's box is pulled in by inset on every side, giving width − 2·inset by
                // height − 2·inset. For example, if A returned 6 and 3.5, inset is 6 + 1.75 =
                // 7.75, and a 100 × 100 area gives an 84.5 × 84.5 box.
                float inset = scope.A(6) + strokeWidth / 2.0F;
                c1.u_2[] gradient = new c1.u_2[]{new c1.u_2(colors.accent), new c1.u_2(c1.M_2.d(0xFFFFC53FL)), new c1.u_2(colors.accent)};
                List stops = a4.n_2.L(gradient);
                c1.X_2 ring = new c1.X_2(9205357640488583168L, stops);
                // If m returns 0.5, the sweep is 180 degrees, half the ring.
                float sweep = l1.c_2.m(progress, 0.0F, 1.0F) * 360.0F;
                long topLeft = p4.a_2.c(inset, inset);
                float width = b1.f_2.d(scope.d());
                float diameter = inset * 2;
                e1.d_2.o(scope, ring, -90.0F, sweep, false, topLeft, F.g_2.c(width - diameter, b1.f_2.b(scope.d()) - diameter),
                        new e1.h_2(strokeWidth, 0.0F, 1, 0, 26), 832);
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                e1.d_2 scope = (e1.d_2) drawScope;
                float strokeWidth = scope.A(4.5F);
                float inset = scope.A(4) + strokeWidth / 2.0F;
                float width = b1.f_2.d(scope.d());
                float diameter = 2 * inset;
                long arcSize = F.g_2.c(width - diameter, b1.f_2.b(scope.d()) - diameter);
                long trackColor = c1.u_2.d;
                // Faint full-circle track behind the progress arc.
                e1.d_2.N(scope, c1.u_2.c(0.3F, trackColor), 0.0F, 360.0F, false, p4.a_2.c(inset, inset), arcSize,
                        new e1.h_2(strokeWidth, 0.0F, 0, 0, 30), 832);
                c1.u_2[] gradient = new c1.u_2[]{new c1.u_2(colors.accent), new c1.u_2(c1.M_2.d(0xFFFFC53FL)), new c1.u_2(colors.accent)};
                List stops = a4.n_2.L(gradient);
                c1.X_2 ring = new c1.X_2(9205357640488583168L, stops);
                float progress = this.progress;
                e1.d_2.o(scope, ring, -90.0F, l1.c_2.m(progress, 0.0F, 1.0F) * 360.0F, false, p4.a_2.c(inset, inset), arcSize,
                        new e1.h_2(strokeWidth, 0.0F, 1, 0, 26), 832);
                // Dot at the end of the arc.
                float radius = b1.f_2.c(arcSize) / 2.0F;
                // The angle is in radians and matches where the arc ends: a value of 0 gives −π/2,
                // the same as the −90 degree start, and 0.25 gives 0, a quarter turn on.
                double angle = l1.c_2.m(progress, 0.0F, 1.0F) * 6.283185307179586 - 1.5707963267948966;
                float dotRadius = scope.A(7);
                float centerX = b1.f_2.d(scope.d()) / 2.0F;
                double r = radius;
                // The dot is placed at the area's centre, offset by radius along angle, where
                // radius is half of b1.f_2.c(arcSize). It uses plain trackColor, not the 0.3 copy
                // used for the track.
                e1.d_2.B0(scope, trackColor, dotRadius,
                        p4.a_2.c(centerX + (float) (Math.cos(angle) * r),
                        b1.f_2.b(scope.d()) / 2.0F + (float) (Math.sin(angle) * r)), 0.0F, null, 0, 120);
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }
}
