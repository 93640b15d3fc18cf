// Stand-in: androidx.compose.runtime.ProvidableCompositionLocal under an invented name (one type with it).
package compose;

public class LocalValue<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    public LocalValue(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
