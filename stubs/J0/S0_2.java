// Stand-in: androidx.compose.runtime.State under its short name (one type with it).
package J0;

public interface S0_2<T> extends androidx.compose.runtime.State<T> {
}
