/*
 * Creates three shared R0.a_2 holders once, when the class is initialised. They wrap the
 * HorizontalPagerContent singleton and the two LambdaFactory constants, each with its own integer
 * key and a false flag, and every reader of these static fields gets the same instances.
 */
package app.ui;

public abstract class ComposableSingletons2 {
    public static final R0.a_2 lambda1;
    public static final R0.a_2 lambda2;
    public static final R0.a_2 lambda3;

    static {
        HorizontalPagerContent horizontalPagerContent = HorizontalPagerContent.INSTANCE;
        lambda1 = new R0.a_2(1264328514, horizontalPagerContent, false);
        LambdaFactory secondContent = LambdaFactory.BUTTON_TEXT_FIRST;
        lambda2 = new R0.a_2(823318126, secondContent, false);
        LambdaFactory thirdContent = LambdaFactory.BUTTON_TEXT_SECOND;
        lambda3 = new R0.a_2(-872705233, thirdContent, false);
    }
}
