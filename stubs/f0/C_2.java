// Stand-in: androidx.compose.animation.EnterExitTransitionKt under its short name: b fadeIn, c
// fadeOut, e slideInVertically, f slideOutVertically (compiled forms); a = the default spec.
package f0;

public final class C_2 {
    public static final g0.s0_2 a = new g0.s0_2();
    private C_2() { }
    public static f0.H_2 b(Object animationSpec, float initialAlpha, int defaults) { return new f0.H_2("fadeIn"); }
    public static f0.I_2 c(Object animationSpec, int defaults) { return new f0.I_2("fadeOut"); }
    public static f0.H_2 e(Object initialOffsetY) { return new f0.H_2("slideInVertically"); }
    public static f0.I_2 f(Object targetOffsetY) { return new f0.I_2("slideOutVertically"); }
}
