/*
 * Holds two shared static R0.a_2 values, each created once in the static initializer from a
 * LambdaFactory content item.
 */
package app.ui;

public abstract class ComposableHolder {
    public static final R0.a_2 itemLambda;
    public static final R0.a_2 labelLambda;

    static {
        itemLambda = new R0.a_2(-891858043, LambdaFactory.CONTENT_ITEM_SMALL, false);
        labelLambda = new R0.a_2(1749171748, LambdaFactory.CONTENT_ITEM_LARGE, false);
    }
}
