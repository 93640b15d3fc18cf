/*
 * Unchecked exception that always carries the same fixed message and no cause.
 */
package app.sync;

public final class ConvertFailedException extends RuntimeException {
    public ConvertFailedException()  { super("код не открыл конверт"); }
}
