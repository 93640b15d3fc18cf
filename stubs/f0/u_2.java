// Stand-in: androidx.compose.animation.ContentTransform under its short name.
package f0;

public class u_2 extends androidx.compose.animation.ContentTransform {
    public u_2(androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit) { super(enter, exit); }
}
