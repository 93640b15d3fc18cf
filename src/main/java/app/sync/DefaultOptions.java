/*
 * Singleton BaseEvent subtype with no state of its own; INSTANCE is the shared instance.
 */
package app.sync;

public final class DefaultOptions extends BaseEvent {
    public static final DefaultOptions INSTANCE = new DefaultOptions();
}
