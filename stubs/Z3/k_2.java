// Stands in for kotlin.Result under the short name Z3.k_2: a(result) is exceptionOrNull.
package Z3;

public final class k_2 {
    private k_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
