// Stand-in: androidx.compose.runtime.CompositionLocalMap under its short name (one type with it).
package J0;

public interface m0_2 extends androidx.compose.runtime.CompositionLocalMap {
}
