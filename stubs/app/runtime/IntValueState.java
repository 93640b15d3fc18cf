// Stand-in: androidx.compose.runtime.MutableIntState under an invented name (one type with it);
// intValue() reads it.
package app.runtime;

public interface IntValueState extends J0.f0_2 {
    default int intValue() {
        return getIntValue();
    }
}
