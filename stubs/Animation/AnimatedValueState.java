// Stand-in: an animation's value holder (androidx.compose.animation.core's animated state) under an
// invented name: value is the Compose State the animation writes.
package Animation;

public class AnimatedValueState {
    public final androidx.compose.runtime.State value;

    public AnimatedValueState(androidx.compose.runtime.State value) { this.value = value; }
}
