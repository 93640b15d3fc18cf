// Stand-in: the animation statics under invented names (every animation jumps to its end).
package animation;

public final class VectorConverters {
    private VectorConverters() { }
    public static final androidx.compose.animation.core.TwoWayConverter OFFSET = androidx.compose.animation.core.AnimationKt.getVectorConverter(androidx.compose.ui.geometry.Offset.Companion);
}
