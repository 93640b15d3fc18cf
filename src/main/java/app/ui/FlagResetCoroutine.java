package app.ui;

/**
 * Sets $flag to false when $enabled is false. When enabled, the flag is left as it is. It never
 * suspends.
 */
public final class FlagResetCoroutine extends f4.i_2 implements m4.e_2 {
    public final boolean $enabled;
    public final J0.b0_2 $flag;

    public FlagResetCoroutine(boolean z, J0.b0_2 mutableState, d4.d_2 continuation) {
        super(2, continuation);
        this.$enabled = z;
        this.$flag = mutableState;
    }

    @Override
    public final d4.d_2 a(d4.d_2 continuation, Object obj) {
        return new FlagResetCoroutine(this.$enabled, this.$flag, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it at once.
        FlagResetCoroutine coroutine = (FlagResetCoroutine) a((d4.d_2) obj2, (w4.w_2) obj);
        Z3.p_2 unit = Z3.p_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        e4.a_2 coroutineSingletons = e4.a_2.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        if (!this.$enabled) {
            Boolean bool = Boolean.FALSE;
            this.$flag.setValue(bool);
        }
        return Z3.p_2.a;
    }
}
