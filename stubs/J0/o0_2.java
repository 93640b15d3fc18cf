// Stand-in: androidx.compose.runtime.ProduceStateScope under its short name (one type with it);
// a producer's scope is its state too, so it is the short-named MutableState as well.
package J0;

public interface o0_2<T> extends androidx.compose.runtime.ProduceStateScope<T>, b0_2<T> {
}
