// Stand-in: androidx.compose.runtime.ProvidableCompositionLocal under its short name (one type with
// it; J0.T0_2 is its subclass); a and c = provides.
package J0;

public class p0_2<T> extends compose.LocalValue<T> {
    public p0_2(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    /** provides */
    public final q0_2<T> a(T value) {
        return c(value);
    }

    /** provides */
    public final q0_2<T> c(T value) {
        return new q0_2<>(this, value, true);
    }
}
