// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda where it is named lambdas.SuspendLambda
// (one type with f4.SuspendLambda, whose member forms it keeps).
package lambdas;

public abstract class SuspendLambda extends f4.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
