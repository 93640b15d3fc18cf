// Stands in for kotlin.Triple under the short name Z3.m_2: a, b and c are first, second and third.
package Z3;

import java.io.Serializable;
import java.util.Objects;

public class m_2<A, B, C> implements Serializable {
    public final A a;
    public final B b;
    public final C c;

    public m_2(A first, B second, C third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof m_2)) return false;
        m_2<?, ?, ?> o = (m_2<?, ?, ?>) other;
        return Objects.equals(a, o.a) && Objects.equals(b, o.b) && Objects.equals(c, o.c);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(a) * 31 + Objects.hashCode(b)) * 31 + Objects.hashCode(c);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ", " + c + ")";
    }
}
