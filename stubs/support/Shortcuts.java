// Stand-in: an R8 outline class of Compose runtime calls and string joins under an invented name
// (one with helpers.ComposerGroupHelper, whose statics it inherits).
package support;

public class Shortcuts extends helpers.ComposerGroupHelper {
    protected Shortcuts() { }

    /** end(isNode), then opens the group key and returns its remembered value. */
    public static Object switchGroup(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        return endThenRemembered(key, composer, isNode);
    }

    /** first + separator + second */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
