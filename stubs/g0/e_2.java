// Stand-in: androidx.compose.animation.core.Animatable (of a Float or an Offset) under its short
// name: every animation jumps to its end. d = value; c = animateTo and b = snapTo in compiled form
// (they return at once, not suspending), c(target, spec) and e(target) the same as the Kotlin
// calls them; b (the field) = the value as a state, e (the field) = the target as a state.
package g0;

public class e_2 extends androidx.compose.animation.core.Animatable {
    public final androidx.compose.runtime.State<Object> b = state;
    public final androidx.compose.runtime.State<Object> e = new androidx.compose.runtime.State<Object>() {
        @Override public Object getValue() { return getTargetValue(); }
    };
    public e_2(float initialValue) { super(initialValue, null); }
    public e_2(Object initialValue, Object typeConverter) { super(initialValue, (androidx.compose.animation.core.TwoWayConverter) typeConverter); }
    public final Object d() { return getValue(); }
    public final Object c(Object targetValue, Object animationSpec, Object initialVelocity, Object block, Object continuation, int defaults) { jumpTo(targetValue); if (block instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) block).invoke(this); return new androidx.compose.animation.core.AnimationResult(targetValue, 1); }
    public final Object c(Object targetValue, Object animationSpec) { return c(targetValue, animationSpec, null, null, null, 0); }
    public final Object b(Object targetValue, Object continuation) { jumpTo(targetValue); return kotlin.Unit.INSTANCE; }
    public final Object e(Object targetValue) { return b(targetValue, null); }
    public final Object e() { return getTargetValue(); }
}
