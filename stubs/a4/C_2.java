// Stands in for the list of a kotlin.text match's group values under the short name a4.C_2.
package a4;

import java.util.AbstractList;
import java.util.List;

public final class C_2 extends AbstractList<Object> {
    private final List<?> values;

    public C_2(List<?> values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
