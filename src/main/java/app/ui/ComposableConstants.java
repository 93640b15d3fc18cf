package app.ui;

/**
 * These are built once when the class loads. Each pairs its own numeric key with one
 * LambdaFactory entry, the section headers (kinds 12 through 15) in field order.
 */
public abstract class ComposableConstants {
    public static final R0.a_2 contentFirst;
    public static final R0.a_2 contentSecond;
    public static final R0.a_2 contentThird;
    public static final R0.a_2 contentFourth;

    static {
        LambdaFactory itemComposables = LambdaFactory.SECTION_HEADER_FIRST;
        R0.a_2 composableLambdaInstance = new R0.a_2(-583490338, itemComposables, false);
        contentFirst = composableLambdaInstance;
        LambdaFactory itemComposables2 = LambdaFactory.SECTION_HEADER_SECOND;
        R0.a_2 composableLambdaInstance2 = new R0.a_2(-78317418, itemComposables2, false);
        contentSecond = composableLambdaInstance2;
        LambdaFactory itemComposables3 = LambdaFactory.SECTION_HEADER_THIRD;
        R0.a_2 composableLambdaInstance3 = new R0.a_2(-667242824, itemComposables3, false);
        contentThird = composableLambdaInstance3;
        LambdaFactory itemComposables4 = LambdaFactory.SECTION_HEADER_FOURTH;
        R0.a_2 composableLambdaInstance4 = new R0.a_2(-1752003984, itemComposables4, false);
        contentFourth = composableLambdaInstance4;
    }
}
