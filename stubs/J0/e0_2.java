// Stand-in: androidx.compose.runtime.MutableFloatState under its short name; h/i = get/setFloatValue, floatValue = get.
package J0;

public interface e0_2 extends androidx.compose.runtime.MutableFloatState {
    default float floatValue() {
        return getFloatValue();
    }

    default float h() {
        return getFloatValue();
    }

    default void i(float value) {
        setFloatValue(value);
    }
}
