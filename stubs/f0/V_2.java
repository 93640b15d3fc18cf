// Stand-in: androidx.compose.animation.Slide under its short name.
package f0;

public class V_2 {
    public final Object slideOffset;
    public final Object animationSpec;
    public V_2(Object slideOffset, Object animationSpec) { this.slideOffset = slideOffset; this.animationSpec = animationSpec; }
}
