// Stand-in: androidx.compose.foundation.lazy.grid.LazyGridState under an invented name
// (one type with it).
package app.grid;

public class GridState extends o0.Buffer {
    public GridState(int index, int offset) { super(index, offset); }
}
