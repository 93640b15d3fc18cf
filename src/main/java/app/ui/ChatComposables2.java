/*
 * Holds one shared R0.a_2 built from LambdaFactory.PROGRESS_OVERLAY and false.
 */
package app.ui;

public abstract class ChatComposables2 {

    public static final R0.a_2 ContentLambda =
        new R0.a_2(
            204836159,
            LambdaFactory.PROGRESS_OVERLAY,
            false
        );

}
