// Stand-in for a Compose runtime hook under an invented name (unidentified library internals)
// that LocationScreen calls before it shows a composable lambda's content; the stand-in composer
// keeps no tooling data, so it does nothing.
package draw;

public final class ComposeHooks {
    private ComposeHooks() {
    }

    public static void onContent(androidx.compose.runtime.Composer composer) {
    }
}
