// Stand-in: androidx.compose.runtime.ProvidableCompositionLocal under a short or invented name (one
// type with J0.T0_2).
package compose;

public class LocalValue<T> extends J0.p0_2<T> {
    public LocalValue(kotlin.jvm.functions.Function0<? extends T> defaultFactory) { super(defaultFactory); }
}
