package app.ui;

/**
 * Each style wraps one ItemComposables entry with its own fixed integer key and false as the third
 * argument.
 */
public abstract class ChatStyles {
    public static final R0.a_2 titleStyle;
    public static final R0.a_2 bodyStyle;
    public static final R0.a_2 captionStyle;

    static {
        ItemComposables titleItem = ItemComposables.TITLE_ITEM;
        titleStyle = new R0.a_2(1013759640, titleItem, false);

        ItemComposables bodyItem = ItemComposables.BODY_ITEM;
        bodyStyle = new R0.a_2(969274689, bodyItem, false);

        ItemComposables captionItem = ItemComposables.CAPTION_ITEM;
        captionStyle = new R0.a_2(2140483360, captionItem, false);
    }
}
