// Stand-in: androidx.compose.runtime.ProvidedValue under its short name (one type with it).
package J0;

public class q0_2<T> extends androidx.compose.runtime.ProvidedValue<T> {
    public q0_2(androidx.compose.runtime.CompositionLocal<T> local, T value, boolean canOverride) {
        super(local, value, canOverride);
    }
}
