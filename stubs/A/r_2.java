// Stands in for an R8 outline class (A.r_2): small helpers that the compiler lifted out of many callers;
// the Compose ones are c (end a group, open the next, its remembered value), m (close three nodes)
// and b (a path builder starting at a point): see androidx.compose.runtime.ComposeOutlines.
package A;

public final class r_2 {
    private r_2() {
    }

    /** first + second + third */
    public static String p(String first, Object second, String third) {
        return first + second + third;
    }

    public static Object c(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return androidx.compose.runtime.ComposeOutlines.endThenRemembered(key, composer, isNode);
    }

    public static void m(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        androidx.compose.runtime.ComposeOutlines.endNodes(composer, first, second, third);
    }

    public static app.tasks2.FlingCurve b(float x, float y) {
        return androidx.compose.runtime.ComposeOutlines.pathStartingAt(x, y);
    }
}
