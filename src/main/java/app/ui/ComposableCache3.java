package app.ui;

public abstract class ComposableCache3 {
    /**
     * Each entry is built once when the class loads and shared by all callers. Each pairs a fixed
     * integer key with its lambda and passes false.
     */
    public static final R0.a_2 lambda1 = new R0.a_2(849516945, SharedLambdas.INSTANCE, false);
    public static final R0.a_2 lambda2 = new R0.a_2(-1492201524, ComposableLambdas.LAMBDA_1, false);
    public static final R0.a_2 lambda3 = new R0.a_2(-2124681291, ComposableLambdas.LAMBDA_2, false);
    public static final R0.a_2 lambda4 = new R0.a_2(-907314100, ComposableLambdas.LAMBDA_3, false);
    public static final R0.a_2 lambda5 = new R0.a_2(722503385, ComposableLambdas.LAMBDA_4, false);
    public static final R0.a_2 lambda6 = new R0.a_2(830898864, ComposableLambdas.LAMBDA_5, false);
    public static final R0.a_2 lambda7 = new R0.a_2(742994419, ComposableLambdas.LAMBDA_6, false);
    public static final R0.a_2 lambda8 = new R0.a_2(29348626, ComposableLambdas.LAMBDA_7, false);
    public static final R0.a_2 lambda9 = new R0.a_2(-538199481, ComposableLambdas.LAMBDA_8, false);
}
