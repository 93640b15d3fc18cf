/*
 * An unchecked exception with a fixed message and no cause.
 */
package app.sync;

public final class RouteException extends RuntimeException {
    public RouteException() {
        super("не отправлено новым путём");
    }
}
