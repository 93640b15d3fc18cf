// Stands in for kotlin.Pair where it is named tuples.Pair (values as Z3.Pair: first/second).
package tuples;

public class Pair<A, B> extends Z3.Pair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
