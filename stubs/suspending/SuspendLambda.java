// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda where it is named suspending.SuspendLambda
// (one type with f4.SuspendLambda, whose member forms it keeps).
package suspending;

public abstract class SuspendLambda extends f4.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
