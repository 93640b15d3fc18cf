// Stand-in: the ComponentCallbacks2 that androidx.compose.ui.platform registers to follow
// configuration and memory changes (two of them): nothing is cached here, so they do nothing.
package u1;

public class M_2 implements android.content.ComponentCallbacks2 {
    @Override public void onConfigurationChanged(android.content.res.Configuration newConfig) { }
    @Override public void onLowMemory() { }
    @Override public void onTrimMemory(int level) { }
}
