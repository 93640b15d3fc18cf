package app.ui;

/**
 * Each style wraps one LambdaFactory entry (the empty state, then the two list headings) with its
 * own fixed integer key and false as the third argument.
 */
public abstract class ChatStyles {
    public static final R0.a_2 titleStyle;
    public static final R0.a_2 bodyStyle;
    public static final R0.a_2 captionStyle;

    static {
        LambdaFactory titleItem = LambdaFactory.EMPTY_STATE_ITEM;
        titleStyle = new R0.a_2(1013759640, titleItem, false);

        LambdaFactory bodyItem = LambdaFactory.DESCRIPTION_ITEM_FIRST;
        bodyStyle = new R0.a_2(969274689, bodyItem, false);

        LambdaFactory captionItem = LambdaFactory.DESCRIPTION_ITEM_SECOND;
        captionStyle = new R0.a_2(2140483360, captionItem, false);
    }
}
