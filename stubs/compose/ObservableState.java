// Stand-in: androidx.compose.runtime.MutableState under an invented name (one type with it).
package compose;

public interface ObservableState<T> extends app.runtime.MutableValueState<T>, Animation.AnimatedValueState<T> {
}
