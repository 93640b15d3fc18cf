/*
 * Draws a circular progress indicator inside a BoxWithConstraints scope, sized from that scope's
 * constraints and the current density. The expanded flag chooses 0.0 or 0.5 as the indicator's
 * first argument.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ConstrainedIndicator implements Function3 {
    public final boolean expanded;

    public ConstrainedIndicator(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        m0.t_2 scope = (m0.t_2) scopeArg;
        J0.p_2 composer = (J0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");

        // The scope's bit is added only when mask 6 is clear. Drawing is skipped only when the
        // flags masked with 0x13 equal 18 and composer.C() is true.
        if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            O1.b_2 density = (O1.b_2) composer.l(u1.g0_2.f);
            long constraints = scope.b;

            // When O1.a_2.d(constraints) is true, maxSize is the value from O1.a_2.h converted
            // through scope.a.x0. Otherwise maxSize is infinite, and half of infinity stays
            // infinite in the size.
            float maxSize = O1.a_2.d(constraints)
                    ? scope.a.x0(O1.a_2.h(constraints))
                    : Float.POSITIVE_INFINITY;

            // The size pairs half of density.A(maxSize) with density.A(179).
            long size = p4.a_2.c(density.A(maxSize) / 2,
                    density.A(179));

            IconsKt.circularProgress(
                    this.expanded ? 0.0F : 0.5F, size,
                    /* modifier */ androidx.compose.foundation.layout.c_2.c,
                    10, 0.8F, composer, 28032, 0
            );
        }
        return Unit.INSTANCE;
    }
}
