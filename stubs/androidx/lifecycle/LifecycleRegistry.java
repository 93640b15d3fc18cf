package androidx.lifecycle;

/**
 * Stands in for AndroidX lifecycle-runtime's {@code LifecycleRegistry} (an AAR) under its real
 * name; the work is done by {@link x_2}, the name the Java code uses elsewhere.
 */
public class LifecycleRegistry extends x_2 {
    public LifecycleRegistry(LifecycleOwner owner) {
        super(owner);
    }
}
