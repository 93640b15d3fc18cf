// Stand-in: androidx.compose.runtime.CompositionLocalMap under an invented name (one type with it).
package runtime;

public interface CompositionLocalMap extends compose.ComposeScope {
}
