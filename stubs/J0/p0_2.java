// Stand-in: androidx.compose.runtime.ProvidableCompositionLocal under a short or invented name (one
// type with J0.T0_2).
package J0;

public class p0_2<T> extends J0.T0_2<T> {
    public p0_2(kotlin.jvm.functions.Function0<? extends T> defaultFactory) { super(defaultFactory); }
}
