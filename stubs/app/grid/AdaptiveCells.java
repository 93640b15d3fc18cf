// Stand-in: androidx.compose.foundation.lazy.grid.GridCells.Adaptive under an invented
// name (the minimum cell size in dp).
package app.grid;

public class AdaptiveCells extends androidx.compose.foundation.lazy.grid.GridCells.Adaptive {
    public AdaptiveCells(float minSize) { super(new androidx.compose.ui.unit.Dp(minSize)); }
}
