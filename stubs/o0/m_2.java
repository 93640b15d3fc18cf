// Stand-in: androidx.compose.foundation.lazy.grid.LazyGridItemScope under its short name
// (one object).
package o0;

public final class m_2 implements androidx.compose.foundation.lazy.grid.LazyGridItemScope {
    public static final o0.m_2 INSTANCE = new o0.m_2();
    private m_2() { }
}
