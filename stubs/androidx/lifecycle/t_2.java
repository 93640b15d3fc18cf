package androidx.lifecycle;

/**
 * Stands in for AndroidX lifecycle's {@code LifecycleEventObserver} under the short name the Java
 * code implements ({@code g} = onStateChanged). It is a real {@link LifecycleEventObserver}: the
 * real callback hands on to {@code g} with the short-name event.
 */
public interface t_2 extends LifecycleEventObserver {
    void g(v_2 owner, n_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        g(source instanceof v_2 ? (v_2) source : null, n_2.of(event));
    }
}
