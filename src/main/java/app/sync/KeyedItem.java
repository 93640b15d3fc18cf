package app.sync;

/**
 * An entry listed under a key: two entries are the same one when their keys are equal, and a list of
 * them is ordered by when the key (a contact's uin) was last seen.
 */
public class KeyedItem {
    public final Object key;

    public KeyedItem(Object key) {
        this.key = key;
    }
}
