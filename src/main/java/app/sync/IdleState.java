/*
 * A CallState variant with no fields; INSTANCE can be shared.
 */
package app.sync;

public final class IdleState extends CallState {
    public static final IdleState INSTANCE = new IdleState();
}
