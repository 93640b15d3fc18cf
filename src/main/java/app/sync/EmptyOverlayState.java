/*
 * A stateless BaseEvent subclass exposed as one shared instance.
 */
package app.sync;

public final class EmptyOverlayState extends BaseEvent {
    public static final EmptyOverlayState instance = new EmptyOverlayState();
}
