// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion (Constructor and Set* setters) under an
// invented name.
package node;

public final class ComposeUiNodeCompanion {
    public static final node.ComposeUiNodeCompanion INSTANCE = new ComposeUiNodeCompanion();
    private ComposeUiNodeCompanion() { }
}
