// Stand-in: androidx.compose.runtime.State under an invented name (one type with it).
package compose;

public interface State<T> extends J0.S0_2<T> {
}
