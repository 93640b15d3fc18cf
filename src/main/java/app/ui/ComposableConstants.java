package app.ui;

/**
 * These are built once when the class loads. Each pairs its own numeric key with one
 * ItemComposables entry, ITEM_12 through ITEM_15 in field order.
 */
public abstract class ComposableConstants {
    public static final R0.a_2 contentFirst;
    public static final R0.a_2 contentSecond;
    public static final R0.a_2 contentThird;
    public static final R0.a_2 contentFourth;

    static {
        ItemComposables itemComposables = ItemComposables.ITEM_12;
        R0.a_2 composableLambdaInstance = new R0.a_2(-583490338, itemComposables, false);
        contentFirst = composableLambdaInstance;
        ItemComposables itemComposables2 = ItemComposables.ITEM_13;
        R0.a_2 composableLambdaInstance2 = new R0.a_2(-78317418, itemComposables2, false);
        contentSecond = composableLambdaInstance2;
        ItemComposables itemComposables3 = ItemComposables.ITEM_14;
        R0.a_2 composableLambdaInstance3 = new R0.a_2(-667242824, itemComposables3, false);
        contentThird = composableLambdaInstance3;
        ItemComposables itemComposables4 = ItemComposables.ITEM_15;
        R0.a_2 composableLambdaInstance4 = new R0.a_2(-1752003984, itemComposables4, false);
        contentFourth = composableLambdaInstance4;
    }
}
