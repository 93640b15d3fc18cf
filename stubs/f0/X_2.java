// Stand-in: androidx.compose.animation.TransitionData under its short name (fade, slide, change
// size, scale, hold, effects, defaults mask).
package f0;

public class X_2 {
    public final Object fade;
    public final Object slide;
    public X_2(Object fade, Object slide, Object changeSize, Object scale, boolean hold, Object effects, int defaults) { this.fade = fade; this.slide = slide; }
}
