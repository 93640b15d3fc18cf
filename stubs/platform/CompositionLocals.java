// Stand-in: the composition locals of androidx.compose.ui.platform under invented names.
package platform;

public final class CompositionLocals {
    private CompositionLocals() { }
    public static J0.T0_2<androidx.compose.ui.unit.Density> localDensity() { return u1.g0_2.f; }
}
