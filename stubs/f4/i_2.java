// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the short name f4.i_2:
// a(completion, value) is create(value, completion) and l(result) is invokeSuspend(result), so the
// real coroutine machinery starts and resumes the subclasses.
package f4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation a(Continuation completion, Object value);

    public abstract Object l(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return a(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
