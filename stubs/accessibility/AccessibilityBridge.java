// Stand-in: Compose UI's accessibility delegate (AndroidComposeViewAccessibilityDelegateCompat)
// under an invented name. The stand-in host makes none; its members are what DispatchTask's
// semantics pass calls, and with no accessibility service it reports itself off.
package accessibility;

public class AccessibilityBridge {
    public final platform.ComposeView view;
    public final androidx.collection.MutableIntObjectMap<Object> previousNodes = new androidx.collection.MutableIntObjectMap<>();
    public platform.SemanticsSnapshot previousRoot;
    public boolean checkPending;

    public AccessibilityBridge(platform.ComposeView view) {
        this.view = view;
    }

    public boolean isEnabled() {
        return false;
    }

    /** The nodes now on screen, by id: the root only, as the stand-in lays nothing out. */
    public androidx.collection.MutableIntObjectMap<Object> currentSemanticsNodes() {
        androidx.collection.MutableIntObjectMap<Object> nodes = new androidx.collection.MutableIntObjectMap<>();
        semantics.SemanticsConfigHolder root = view.getSemanticsOwner().getRootNode();
        nodes.set(root.id, new platform.SemanticsEntry(root));
        return nodes;
    }

    public void dispatchStructureChanges(semantics.SemanticsConfigHolder node, platform.SemanticsSnapshot previous) {
    }

    public void dispatchPropertyChanges(semantics.SemanticsConfigHolder node, platform.SemanticsSnapshot previous) {
    }

    public void onTextChanged(int id, String text) {
    }
}
