// Stand-in: androidx.compose.runtime.CompositionLocalMap under an invented name (one type with it).
package app.runtime;

public interface ComposeScope extends runtime.ComposeScope {
}
