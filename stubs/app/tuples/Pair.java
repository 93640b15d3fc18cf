// Stands in for kotlin.Pair where it is named app.tuples.Pair (values as Z3.Pair: first/second).
package app.tuples;

public class Pair<A, B> extends Z3.Pair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
