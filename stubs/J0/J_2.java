// Stand-in: androidx.compose.runtime.DisposableEffectScope under its short name (one type with it).
package J0;

public class J_2 extends androidx.compose.runtime.DisposableEffectScope {
}
