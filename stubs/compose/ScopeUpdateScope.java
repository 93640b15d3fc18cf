// Stand-in: androidx.compose.runtime.ScopeUpdateScope under an invented name.
package compose;

public class ScopeUpdateScope extends runtime.RecomposeScope {
}
