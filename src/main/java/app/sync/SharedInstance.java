/*
 * A BaseEvent subtype exposing one shared instance through INSTANCE and adding no fields.
 */
package app.sync;

public final class SharedInstance extends BaseEvent {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
