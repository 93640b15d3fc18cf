// Stands in for an R8 merge under the name app.result.FailureHandler: kotlin.ResultKt's
// createFailure, and a callback told of a failure.
package app.result;

public abstract class FailureHandler {
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public abstract void onFailed(Throwable exception);
}
