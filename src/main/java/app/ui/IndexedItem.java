/*
 * Immutable SealedBase subtype carrying one int index, read back through getIndex.
 */
package app.ui;

public final class IndexedItem extends SealedBase {
    public final int index;

    public IndexedItem(int i) {
        this.index = i;
    }

    public final int getIndex() {
        return this.index;
    }
}
