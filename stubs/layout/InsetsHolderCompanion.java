// Stand-in: androidx.compose.foundation.layout.WindowInsetsHolder.Companion (current) under an
// invented name.
package layout;

public final class InsetsHolderCompanion {
    private InsetsHolderCompanion() { }
    public static layout.InsetsHolder current(androidx.compose.runtime.Composer composer) { return m0.b0_2.current(composer); }
}
