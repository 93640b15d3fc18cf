// Stands in for kotlin.Triple where it is named lang.ValueTriple: first/second/third (and a/b/c, as Z3.m_2).
package lang;

public class ValueTriple<A, B, C> extends Z3.m_2<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public ValueTriple(A first, B second, C third) {
        super(first, second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
