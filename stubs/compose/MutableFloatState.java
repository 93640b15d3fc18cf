// Stand-in: androidx.compose.runtime.MutableFloatState under an invented name (one type with it).
package compose;

public interface MutableFloatState extends J0.e0_2 {
}
