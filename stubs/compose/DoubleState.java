// Stand-in: androidx.compose.runtime.MutableState under a short or invented name (one type with it).
package compose;

public interface DoubleState<T> extends app.runtime.MutableValueState<T> {
}
