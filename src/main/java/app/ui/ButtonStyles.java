package app.ui;

/**
 * cardStyle wraps the card content (an empty slot, INSTANCE_3) with the fixed key 1166718999 and false.
 */
public abstract class ButtonStyles {
    public static final R0.a_2 cardStyle;

    static {
        ComposableLambdas cardLambda = ComposableLambdas.INSTANCE_3;
        R0.a_2 wrapped = new R0.a_2(1166718999, cardLambda, false);
        cardStyle = wrapped;
    }
}
