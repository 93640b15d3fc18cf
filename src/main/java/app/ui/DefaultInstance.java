/*
 * Exposes one shared DefaultInstance through INSTANCE, created when the class loads.
 */
package app.ui;

public final class DefaultInstance extends SealedBase {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
