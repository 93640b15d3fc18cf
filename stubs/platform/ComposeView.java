// Stand-in: Compose UI's AndroidComposeView under an invented name, with the members DispatchTask
// calls: layout (nothing to lay out here), the semantics owner's root, and the pending hover exit.
package platform;

import android.view.MotionEvent;

public class ComposeView {
    public boolean hoverExitPending;
    public MotionEvent lastMotionEvent;
    private final SemanticsOwner semanticsOwner = new SemanticsOwner();

    public void measureAndLayout(boolean sendPointerUpdate) {
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    public void dispatchMotionEvent(MotionEvent event) {
        lastMotionEvent = null;
    }

    /** The semantics tree's owner: its root node. */
    public static final class SemanticsOwner {
        private final semantics.SemanticsConfigHolder root = new semantics.SemanticsConfigHolder(-1, new semantics.SemanticsConfiguration());

        public semantics.SemanticsConfigHolder getRootNode() {
            return root;
        }
    }
}
