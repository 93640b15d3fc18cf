package app.ui;

import app.sync.ImageKey;
import im.amika.core.Store;

import java.util.List;

/**
 * Maps a list position to a key for the item there. The elements of items must be of the type the
 * chosen kind casts to, or the cast throws.
 */
public final class IndexMapper implements m4.c_2 {

    /**
     * The type of the mapper captured by this adapter.
     */
    public final int kind;

    /**
     * The captured data consulted when mapping an index to a key.
     */
    public final List items;

    public IndexMapper(final int kind, final List items) {
        this.kind = kind; this.items = items;
    }

    @Override
    public Object invoke(final Object p1) {
        int i;
        // p1 must be a non-null Integer in [0, items.size()), or the unboxing or get throws.
        i = ((Integer)p1).intValue();
        switch (this.kind) {
            case 0:
                return "r-" + items.get((int)i);
            case 1:
                return t.p_2.d("f-", ((ImageKey)items.get((int)i)).id);
            case 2:
                return t.p_2.d("r-", ((ImageKey)items.get((int)i)).id);
            case 3:
                return ((Store.Talk)items.get((int)i)).getUin();
            default:
                // Any kind above 3 lands here and reads items as letters.
                return ((Store.Letter)items.get((int)i)).getId();
        }
    }
}
