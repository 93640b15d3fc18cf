// Stand-in: androidx.compose.ui.layout.LayoutCoordinates under its short name: h =
// localToRoot, j = parentLayoutCoordinates, l = localPositionOf, a0 = size, c = localBoundingBoxOf
// (positions and sizes packed). Nothing is laid out, so nothing makes one in a run.
package r1;

public interface p_2 extends androidx.compose.ui.layout.LayoutCoordinates {
    long h(long relativeToLocal);
    r1.p_2 j();
    long l(r1.p_2 source, long relativeToSource);
    long a0();
    b1.d_2 c(r1.p_2 source, boolean clipBounds);
}
