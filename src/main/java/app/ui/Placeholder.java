/*
 * Stateless SealedBase subtype with one shared INSTANCE created when the class loads.
 */
package app.ui;

public final class Placeholder
extends SealedBase {
    public static final Placeholder INSTANCE;

    static {
        INSTANCE = new Placeholder();
    }
}
