// Stand-in: androidx.compose.runtime.DisposableEffectResult under its short name (one type with it).
package J0;

public interface I_2 extends androidx.compose.runtime.DisposableEffectResult {
}
