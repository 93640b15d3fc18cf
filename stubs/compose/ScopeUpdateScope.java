// Stand-in: androidx.compose.runtime.ScopeUpdateScope under an invented name.
package compose;

public class ScopeUpdateScope extends runtime.RecomposeScope {
    /** The block that restarts the scope (the stand-in runs every pass from the root, so none is kept). */
    public Object updateBlock;
}
