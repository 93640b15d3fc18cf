package app.lazy;

import java.util.List;

/**
 * The key of a lazy grid's item (the sticker and GIF panel's sections; kinds 24, 25 and 26, one
 * per section): the item at the index, turned into its key by keyOf.
 */
public final class ItemKeyProvider implements m4.c_2 {
    public final m4.c_2 keyOf;
    public final int kind;
    public final List items;

    public ItemKeyProvider(m4.c_2 keyOf, int kind, List items) {
        this.keyOf = keyOf;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return keyOf.invoke(items.get(((Number) index).intValue()));
    }
}
