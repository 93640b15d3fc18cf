// Stand-in: the accessibility delegate's layout-then-check pass of Compose UI under an invented
// name: the view to lay out and the semantics check that follows (nothing to compare here).
package platform;

public class LayoutPass {
    public final ComposeView view;
    public boolean checkingForChanges;

    public LayoutPass(ComposeView view) {
        this.view = view;
    }

    public void checkForSemanticsChanges() {
    }
}
