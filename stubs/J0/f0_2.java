// Stand-in: androidx.compose.runtime.MutableIntState under its short name; h/i = get/setIntValue.
package J0;

public interface f0_2 extends androidx.compose.runtime.MutableIntState {
    default int h() {
        return getIntValue();
    }

    default void i(int value) {
        setIntValue(value);
    }
}
