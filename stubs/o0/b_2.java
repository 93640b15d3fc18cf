// Stand-in: androidx.compose.foundation.lazy.grid.GridCells.Fixed under its short name.
package o0;

public class b_2 extends androidx.compose.foundation.lazy.grid.GridCells.Fixed {
    public b_2(int count) { super(count); }
}
