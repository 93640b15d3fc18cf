// Stand-in: androidx.compose.runtime.CompositionLocalMap under an invented name (one type with it).
package compose;

public interface CompositionScope extends app.runtime.ComposeScope {
}
