// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion under an invented name.
package ComposeUi;

public final class ComposeUiNodeCompanion {
    public static final ComposeUi.ComposeUiNodeCompanion Constructor = new ComposeUiNodeCompanion();
    private ComposeUiNodeCompanion() { }
}
