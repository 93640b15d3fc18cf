// Stand-in: the nodes of androidx.compose.ui.graphics.vector.PathNode under invented names.
package app.vector;

public final class PathClose {
    public static final i1.h_2 instance = i1.h_2.b;
    private PathClose() { }
}
