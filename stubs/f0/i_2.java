// Stand-in: androidx.compose.animation.AnimatedContentScope under its short name (one object).
package f0;

public final class i_2 implements androidx.compose.animation.AnimatedContentScope {
    public static final f0.i_2 INSTANCE = new i_2();
    private i_2() { }
}
