// Stand-in: androidx.compose.foundation.lazy.grid.LazyGridState under its short name (one
// type with it).
package o0;

public class A_2 extends app.grid.GridState {
    public A_2(int index, int offset) { super(index, offset); }
}
