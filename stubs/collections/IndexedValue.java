// Stands in for kotlin.collections.IndexedValue where it is named collections.IndexedValue.
package collections;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
