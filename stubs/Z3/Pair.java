// Stands in for kotlin.Pair where it is named Z3.Pair: first/second (and a/b, as Z3.h_2) are its values.
package Z3;

public class Pair<A, B> extends h_2<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
