// Stand-in: androidx.compose.animation.AnimatedVisibilityScope under its short name (one object).
package f0;

public final class r_2 implements androidx.compose.animation.AnimatedVisibilityScope {
    public static final f0.r_2 INSTANCE = new r_2();
    private r_2() { }
}
