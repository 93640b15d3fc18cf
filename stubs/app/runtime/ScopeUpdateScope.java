// Stand-in: androidx.compose.runtime.ScopeUpdateScope under an invented name.
package app.runtime;

public class ScopeUpdateScope implements androidx.compose.runtime.RecomposeScope {
    @Override
    public void invalidate() {
        for (androidx.compose.runtime.Composition c : androidx.compose.runtime.Composition.active()) {
            c.invalidate();
        }
    }
}
