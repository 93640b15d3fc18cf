// Stand-in: an R8 outline class of Compose runtime calls under an invented name (see
// androidx.compose.runtime.ComposeOutlines, which does the work); the other outline names extend it.
package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class ComposerGroupHelper extends androidx.compose.runtime.ComposeOutlines {
    protected ComposerGroupHelper() { }
    public static void applyKeyHash(int key, Composer composer, int hash, Function2 setter) { setKeyHash(key, composer, hash, setter); }
    public static void applyCompositeKeyHash(int key, Composer composer, int hash, Function2 setter) { setKeyHash(key, composer, hash, setter); }
    public static void updateCompositeKeyHash(int key, Composer composer, int hash, Function2 setter) { setKeyHash(key, composer, hash, setter); }
    public static void updateGroup(int key, Composer composer, int hash, Function2 setter) { setKeyHash(key, composer, hash, setter); }
    public static void updateKeyHash(int key, Composer composer, int hash, Function2 setter) { setKeyHash(key, composer, hash, setter); }
    public static void updateNode(int key, Composer composer, int hash, Function2 setter) { setKeyHash(key, composer, hash, setter); }
    public static androidx.compose.ui.node.ComposeUiNodeSetter setMeasureAndLocals(Composer composer, Object policy, Composer same, Object locals) { return setPolicyAndLocals(composer, policy, same, locals); }
    public static androidx.compose.ui.node.ComposeUiNodeSetter setMeasurePolicyAndLocals(Composer composer, Object policy, Composer same, Object locals) { return setPolicyAndLocals(composer, policy, same, locals); }
    public static String groupString(Composer composer, int groupKey, int id, Composer same, boolean isNode) { return stringInGroup(composer, groupKey, id, same, isNode); }
    public static String branchString(Composer composer, int groupKey, int id, Composer same, boolean isNode) { return stringInGroup(composer, groupKey, id, same, isNode); }
    public static Object switchGroup(int key, Composer composer) { return nextRemembered(key, composer); }
    public static Object endAndStartGroup(int key, Composer composer, boolean isNode) { return endThenRemembered(key, composer, isNode); }
    public static boolean startGroupChanged(Composer composer, int key, Object input) { return nextChanged(composer, key, input); }
    public static boolean changedWithKey(Composer composer, boolean isNode, int key, Object input) { return endThenChanged(composer, isNode, key, input); }
}
