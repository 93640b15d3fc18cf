// Stand-in: androidx.compose.runtime.ProduceStateScope under its short name (one type with it).
package J0;

public interface o0_2<T> extends androidx.compose.runtime.ProduceStateScope<T> {
}
