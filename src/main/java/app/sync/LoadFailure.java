/*
 * An empty Throwable subclass that adds no fields, message or constructors of its own.
 */
package app.sync;

public final class LoadFailure extends Throwable {
}
