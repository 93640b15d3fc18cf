// Stand-in: the composition locals of androidx.compose.ui.platform under invented names.
package platform;

public final class Locals {
    public static final J0.T0_2<androidx.compose.ui.unit.Density> density = u1.g0_2.f;
    private Locals() { }
}
