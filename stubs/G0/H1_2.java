// Stand-in: androidx.compose.material3.MaterialThemeKt under its short name: a = MaterialTheme
// (provides the colour scheme to its content).
package G0;

public final class H1_2 {
    private H1_2() { }
    public static void a(G0.Q_2 colorScheme, Object shapes, Object typography, Object content, androidx.compose.runtime.Composer composer, int changed) { composer.provide(new androidx.compose.runtime.ProvidedValue[] {G0.T_2.a.c(colorScheme)}, () -> androidx.compose.runtime.internal.Composables.callComposable(content)); }
}
