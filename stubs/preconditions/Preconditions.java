package preconditions;

/** Stands in for AndroidX core's {@code Preconditions.checkState} under an invented name: {@code check(message, ok)}. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void check(Object message, boolean expression) {
        if (!expression) throw new IllegalStateException(message == null ? null : String.valueOf(message));
    }
}
