package androidx.lifecycle;

/**
 * Stands in for AndroidX lifecycle's {@code Lifecycle.Event} under the short name the Java code
 * uses. Same constants in the same order as the real enum, so ordinals match.
 */
public enum n_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The short-name constant for a real {@link Lifecycle.Event}. */
    public static n_2 of(Lifecycle.Event event) {
        return values()[event.ordinal()];
    }
}
