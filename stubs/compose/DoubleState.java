// Stand-in: androidx.compose.runtime.DoubleState under an invented name (one type with it).
package compose;

public interface DoubleState extends androidx.compose.runtime.DoubleState {
}
