// Stands in for kotlin.Pair where it is named app.tuples.Pair (values as Z3.Pair: first/second; one
// type with lang.Pair, the name the emoji board's headers read it by).
package app.tuples;

public class Pair<A, B> extends lang.Pair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
