/*
 * Coroutine body that sets the captured state flag to false when the captured enabled value is
 * false, and otherwise leaves the flag alone. It never suspends.
 */
package app.ui;

public final class FlagResetCoroutine extends f4.i_2 implements m4.e_2 {
    public final boolean $enabled;
    public final J0.b0_2 $flag;

    public FlagResetCoroutine(boolean z, J0.b0_2 mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
        this.$flag = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        // Builds a new instance with the same captured values and the given continuation; obj is
        // not used.
        return new FlagResetCoroutine(this.$enabled, this.$flag, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body at once with Unit. It returns Unit rather
        // than the result of l.
        FlagResetCoroutine coroutine = (FlagResetCoroutine) a((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
        kotlin.Unit unit = Z3.p_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(obj);
        if (!this.$enabled) {
            Boolean bool = Boolean.FALSE;
            this.$flag.setValue(bool);
        }
        return Z3.p_2.a;
    }
}
