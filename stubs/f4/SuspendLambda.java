// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda where it is named f4.SuspendLambda (and
// for subclasses that name the real class but override its members in other forms). A subclass
// overrides create in either argument order or a(completion, value), invokeSuspend or l(result),
// invoke or g(p1, p2): whichever it overrides is what the real coroutine machinery reaches.
package f4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        return a(completion, value);
    }

    public Continuation a(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(value, completion) has not been overridden");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return l(result);
    }

    public Object l(Object result) {
        throw new UnsupportedOperationException("invokeSuspend(result) has not been overridden");
    }

    public Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }

    public Object g(Object p1, Object p2) {
        return ((SuspendLambda) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
