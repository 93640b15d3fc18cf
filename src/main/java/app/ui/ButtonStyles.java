package app.ui;

/**
 * cardStyle wraps CARD_CONTENT with the fixed key 1166718999 and false.
 */
public abstract class ButtonStyles {
    public static final R0.a_2 cardStyle;

    static {
        ComposableLambdas cardLambda = ComposableLambdas.CARD_CONTENT;
        R0.a_2 wrapped = new R0.a_2(1166718999, cardLambda, false);
        cardStyle = wrapped;
    }
}
