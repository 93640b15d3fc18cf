// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the short name f4.c_2:
// l(result) is invokeSuspend(result).
package f4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object l(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
