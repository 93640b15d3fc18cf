/*
 * Holds one shared R0.a_2 built from LambdaFactory.SECTION_TITLE_ITEM and false.
 */
package app.ui;

public abstract class SecondaryComposables {

    public static final R0.a_2 ContentLambda =
        new R0.a_2(
            871014195,
            LambdaFactory.SECTION_TITLE_ITEM,
            false
        );
}
