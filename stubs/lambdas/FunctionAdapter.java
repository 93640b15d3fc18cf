// Stands in for the Kotlin stdlib's withIndex lambda (an R8 lambda group named
// lambdas.FunctionAdapter): kind 14 gives a fresh iterator of the captured Iterable each time
// IndexedIterable asks.
package lambdas;

public final class FunctionAdapter implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object target;

    public FunctionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ((Iterable<?>) target).iterator();
    }
}
