/*
 * Builds nine static R0.a_2 objects once, when the class loads. Each pairs a numeric key with one
 * of ComposableLambdas.INSTANCE_6 through INSTANCE_14 and false, so callers reuse the same
 * instances instead of building new ones.
 */
package app.ui;

public abstract class ComposableCache3 {
    /**
     * Fields and instances are paired in sequence: lambda1 takes INSTANCE_6, and each following
     * field takes the next one, up to lambda9 with INSTANCE_14.
     */
    public static final R0.a_2 lambda1 = new R0.a_2(849516945, ComposableLambdas.INSTANCE_6, false);
    public static final R0.a_2 lambda2 = new R0.a_2(-1492201524, ComposableLambdas.INSTANCE_7, false);
    public static final R0.a_2 lambda3 = new R0.a_2(-2124681291, ComposableLambdas.INSTANCE_8, false);
    public static final R0.a_2 lambda4 = new R0.a_2(-907314100, ComposableLambdas.INSTANCE_9, false);
    public static final R0.a_2 lambda5 = new R0.a_2(722503385, ComposableLambdas.INSTANCE_10, false);
    public static final R0.a_2 lambda6 = new R0.a_2(830898864, ComposableLambdas.INSTANCE_11, false);
    public static final R0.a_2 lambda7 = new R0.a_2(742994419, ComposableLambdas.INSTANCE_12, false);
    public static final R0.a_2 lambda8 = new R0.a_2(29348626, ComposableLambdas.INSTANCE_13, false);
    public static final R0.a_2 lambda9 = new R0.a_2(-538199481, ComposableLambdas.INSTANCE_14, false);
}
