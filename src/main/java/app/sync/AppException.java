/*
 * Unchecked exception that carries only the message it is given.
 */
package app.sync;

public final class AppException extends RuntimeException {
    public AppException(String str) {
        super(str);
    }
}
