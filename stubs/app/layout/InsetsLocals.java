// Stand-in: androidx.compose.foundation.layout.WindowInsetsHolder.Companion (current) under an
// invented name.
package app.layout;

public final class InsetsLocals {
    private InsetsLocals() { }
    public static layout.InsetsHolder current(androidx.compose.runtime.Composer composer) { return m0.b0_2.current(composer); }
}
