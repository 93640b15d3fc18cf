// Stand-in: the animation statics under invented names (every animation jumps to its end).
package animation;

public final class AnimationSpecs {
    private AnimationSpecs() { }
    public static g0.X_2 spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) { return g0.f_2.s(dampingRatio, stiffness, visibilityThreshold, defaults); }
}
