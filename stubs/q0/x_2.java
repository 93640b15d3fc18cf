// Stand-in: androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells under its
// short name (the code makes it with no arguments: the cells are kept, nothing is laid out).
package q0;

public class x_2 extends androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells {
    public x_2() { }
}
