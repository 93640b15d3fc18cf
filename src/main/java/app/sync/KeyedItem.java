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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyedItem)) return false;
        Object other = ((KeyedItem) o).key;
        return key == null ? other == null : key.equals(other);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }
}
