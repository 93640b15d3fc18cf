package androidx.lifecycle;

/**
 * Stands in for AndroidX lifecycle's {@code Lifecycle.State} under the short name the Java code
 * uses. Same constants in the same order as the real enum, so ordinals match.
 */
public enum o_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public static o_2 of(Lifecycle.State state) {
        return values()[state.ordinal()];
    }

    public Lifecycle.State real() {
        return Lifecycle.State.values()[ordinal()];
    }
}
