package androidx.lifecycle;

/**
 * Stands in for AndroidX lifecycle's {@code LifecycleOwner} under the short name the Java code
 * uses ({@code h()} = getLifecycle, returning the registry whose field {@code d} is the state).
 * It is a real {@link LifecycleOwner}, so owners pass between both names.
 */
public interface v_2 extends LifecycleOwner {
    x_2 h();

    @Override
    default Lifecycle getLifecycle() {
        return h();
    }
}
