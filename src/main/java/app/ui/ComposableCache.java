/*
 * Holds two shared R0.a_2 instances, built once from FORWARD_ICON and DELETE_ICON.
 */
package app.ui;

public abstract class ComposableCache {
    public static final R0.a_2 primary = new R0.a_2(1323922094, LambdaFactory.FORWARD_ICON, false);
    public static final R0.a_2 secondary = new R0.a_2(-740480731, LambdaFactory.DELETE_ICON, false);
}
