// Stand-in: an R8 outline class of Compose runtime calls and string joins under an invented name
// (one with helpers.ComposerGroupHelper, whose statics it inherits).
package support;

public class Shortcuts extends helpers.ComposerGroupHelper {
    protected Shortcuts() { }

    /** end(isNode), then opens the group key and returns its remembered value. */
    public static Object switchGroup(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return endThenRemembered(key, composer, isNode);
    }

    /** Closes three nested groups. */
    public static void endGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        androidx.compose.runtime.ComposeOutlines.endNodes(composer, first, second, third);
    }

    /** The 1-based number of a cell in a grid filled row by row: row * columns + column + base. */
    public static int cellNumber(int row, int columns, int column, int base) {
        return row * columns + column + base;
    }

    /** first + separator + second */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
