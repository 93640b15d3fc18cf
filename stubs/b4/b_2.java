// Stands in for kotlin.collections.builders.ListBuilder under the short name b4.b_2: a list built
// by add, read as a list once built.
package b4;

import java.util.ArrayList;

public final class b_2 extends ArrayList<Object> {
    public b_2(int initialCapacity) {
        super(initialCapacity);
    }
}
