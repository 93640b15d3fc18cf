package androidx.lifecycle;

/**
 * Stands in for AndroidX lifecycle-process's {@code ProcessLifecycleOwner} (an AAR): the process's
 * owner, with the counters and flags the code's delayed-pause step reads and sets.
 */
public final class ProcessLifecycleOwner implements v_2 {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    @Override
    public x_2 h() {
        return registry;
    }
}
