// Stands in for osmdroid's iterator over tile keys under the invented name app.keys.KeyIterator.
package app.keys;

import java.util.Iterator;

public class KeyIterator implements Iterator<Long> {
    private final Iterator<Long> keys;

    public KeyIterator(KeySet keys) {
        this.keys = keys.iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Long next() {
        return keys.next();
    }
}
