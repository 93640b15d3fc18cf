// Stand-in: androidx.compose.foundation.layout.Arrangement.Horizontal under its short name (every
// arrangement is one type here); e = WindowInsetsHolder.current (a static merged in).
package m0;

public interface d_2 extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
    static layout.InsetsHolder e(androidx.compose.runtime.Composer composer) { return m0.b0_2.current(composer); }
}
