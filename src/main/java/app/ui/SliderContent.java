/*
 * Redraws IconsKt.ProgressRing with the stored value, minimum, track width, colour and callback.
 * changed gets bit 0 and goes through J0.d_2.d0, while defaults passes unchanged as the last
 * argument. The second argument must be a non-null Integer, because the cast and getClass() throw
 * otherwise, but its value is never used.
 */
package app.ui;

public final class SliderContent implements m4.e_2 {
    public final Float value;
    public final float minValue;
    public final float trackWidth;
    public final long progressColor;
    public final m4.a_2 onProgressChange;
    public final int changed;
    public final int defaults;

    public SliderContent(Float f, float f2, float f3, long j, m4.a_2 function0, int i, int i2) {
        this.value = f;
        this.minValue = f2;
        this.trackWidth = f3;
        this.progressColor = j;
        this.onProgressChange = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).getClass();
        int flags = J0.d_2.d0(this.changed | 1);
        m4.a_2 function0 = this.onProgressChange;
        int i = this.defaults;
        IconsKt.ProgressRing(this.value, this.minValue, this.trackWidth, this.progressColor, function0, composer, flags, i);
        return Z3.p_2.a;
    }
}
