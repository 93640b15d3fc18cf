// Stands in for kotlin.ranges.IntRange under the short name s4.b_2: a and b are first and last;
// s4.IntRange and s4.d_2 are the same range under its other names.
package s4;

import java.util.Iterator;

public class b_2 implements Iterable<Integer> {
    public final int a;
    public final int b;

    public b_2(int first, int last) {
        this.a = first;
        this.b = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new c_2(a, b);
    }
}
