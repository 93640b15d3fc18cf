package app.checks;

/** Stands in for AndroidX core's {@code Preconditions} under an invented name: {@code checkState(message, ok)}. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }
}
