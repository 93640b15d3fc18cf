// Stands in for kotlin.ResultKt where it is named results.ResultKt: logError(e) is createFailure(e)
// whose value the caller drops (a runCatching that ignores its result).
package results;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object logError(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
