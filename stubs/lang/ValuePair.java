// Stands in for kotlin.Pair where it is named lang.ValuePair (values as Z3.Pair: first/second).
package lang;

public class ValuePair<A, B> extends Z3.Pair<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }
}
