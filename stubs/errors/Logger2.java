// Stand-in: an R8 outline of a library's throw helper under an invented name: fail throws
// NoSuchElementException with the message.
package errors;

public final class Logger2 {
    private Logger2() {
    }

    public static void fail(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
