// Stand-in: androidx.compose.runtime.ProvidableCompositionLocal (static) under its short name; c = provides.
package J0;

public class T0_2<T> extends p0_2<T> {
    public T0_2(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
