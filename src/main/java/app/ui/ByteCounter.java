/*
 * Callback that turns its argument into an int and writes it to the shared state through state.i;
 * kind chooses how the argument is read.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ByteCounter
implements m4.c_2 {
    public final int kind;
    public final J0.f0_2 state;

    public ByteCounter(int kind, J0.f0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                r1.p_2 coordinates = (r1.p_2)value;
                Intrinsics.checkNotNullParameter((Object)coordinates, "it");
                // When there is no parent, the offset term is b1.c_2.f(0L), and the & 0xFFFFFFFFL
                // mask keeps only the low 32 bits of a0().
                r1.p_2 parent = coordinates.j();
                // Vertical position inside the parent plus the own height.
                int position = (int)(b1.c_2.f(parent != null ? parent.l(coordinates, 0L) : 0L) + (int)(coordinates.a0() & 0xFFFFFFFFL));
                this.state.i(position);
                return Unit.INSTANCE;
            }
        }
        // Every kind other than 0 takes the high 32 bits of the packed field a; for a =
        // 0x0000006400000032L the stored value is 100.
        int position = (int)(((O1.j_2)value).a >>> 32);
        this.state.i(position);
        return Unit.INSTANCE;
    }
}
