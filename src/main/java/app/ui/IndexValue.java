/*
 * Wraps a single int index, fixed at construction, as a SealedBase subtype.
 */
package app.ui;

public final class IndexValue extends SealedBase {
    public final int index;

    public IndexValue(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
