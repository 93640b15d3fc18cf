/*
 * Sets CallStateHolder.micState to the opposite of the value captured at construction. This
 * happens inside a coroutine body that completes without suspending.
 */
package app.ui;

import java.util.ArrayList;

public final class ToggleValueCoroutine extends f4.i_2 implements m4.e_2 {
    public final boolean $value;

    public ToggleValueCoroutine(boolean value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object scope) {
        // Only the captured value carries over; the scope is ignored.
        return new ToggleValueCoroutine(this.$value, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ToggleValueCoroutine coroutine = (ToggleValueCoroutine) a((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit unit = Z3.p_2.a;
        // g discards l's result and returns the unit value itself.
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(result);
        ArrayList arrayList = CallStateHolder.items;
        // For example, an instance built with true stores false. The write never reads the current
        // state, so running it twice stores the same value.
        CallStateHolder.micState.setValue(Boolean.valueOf(!this.$value));
        return Z3.p_2.a;
    }
}
