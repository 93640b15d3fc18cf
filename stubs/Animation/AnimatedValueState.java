// Stand-in: androidx.compose.runtime.State under an invented name (one type with it).
package Animation;

public interface AnimatedValueState<T> extends app.runtime.ValueHolderState<T> {
}
