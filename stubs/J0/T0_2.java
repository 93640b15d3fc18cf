// Stand-in: androidx.compose.runtime.ProvidableCompositionLocal (static) under its short name;
// c = provides.
package J0;

public class T0_2<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    public T0_2(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    /** provides */
    public final q0_2<T> c(T value) {
        return new q0_2<>(this, value, true);
    }
}
