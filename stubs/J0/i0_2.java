// Stand-in: androidx.compose.runtime.MutableState under a short or invented name (one type with it).
package J0;

public interface i0_2<T> extends b0_2<T> {
}
