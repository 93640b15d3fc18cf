/*
 * Holds two shared R0.a_2 instances, built once in the static initializer around
 * ComposableLambdas.INSTANCE_3 and INSTANCE_4 with fixed keys.
 */
package app.ui;

public abstract class ComposableSingletons {
    public static final R0.a_2 lambda1;
    public static final R0.a_2 lambda2;

    static {
        ComposableLambdas f = ComposableLambdas.INSTANCE_3;
        lambda1 = new R0.a_2(381005853, f, false);
        ComposableLambdas g = ComposableLambdas.INSTANCE_4;
        lambda2 = new R0.a_2(-1070320515, g, false);
    }
}
