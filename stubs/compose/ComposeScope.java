// Stand-in: androidx.compose.runtime.CompositionLocalMap under an invented name (one type with it).
package compose;

public interface ComposeScope extends J0.m0_2 {
}
