/*
 * Holds one shared instance of a SealedBase subclass that adds no members.
 */
package app.ui;

public final class EmptyLambda extends SealedBase {
    public static final EmptyLambda instance = new EmptyLambda();
}
