/*
 * An unchecked exception type that adds no state or behavior to RuntimeException.
 */
package app.sync;

public final class AppFailure extends RuntimeException {
}
