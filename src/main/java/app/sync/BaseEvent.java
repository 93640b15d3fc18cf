/*
 * Empty abstract base class with no fields or methods of its own.
 */
package app.sync;

public abstract class BaseEvent {
}
