/*
 * Unchecked exception that always carries the same fixed message and takes no arguments.
 */
package app.sync;

public final class NoPathException extends RuntimeException {
    public NoPathException() {
        super("нет пути к конверту приглашения");
    }
}
