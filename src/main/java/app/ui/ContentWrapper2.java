/*
 * Adapts a two-argument call into IconsKt.animatedBorder, passing the stored scale, radius and two
 * Function0 values along with the composer given as the first argument.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper2 implements Function2 {
    public final long scale;
    public final float radius;
    public final Function0 time;
    public final Function0 onFinish;
    public final int changed;

    public ContentWrapper2(long j, float f, Function0 function0, Function0 function02, int i) {
        this.scale = j;
        this.radius = f;
        this.time = function0;
        this.onFinish = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        // The stored changed flags get bit 1 set and go through J0.d_2.d0 on every call; the
        // second argument is only unboxed, so a null there throws before drawing.
        IconsKt.animatedBorder(this.scale, this.radius, this.time, this.onFinish, composer, J0.d_2.d0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
