// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion (Constructor and Set* setters) under an
// invented name.
package node;

public final class ComposeUiNode {
    public static final node.ComposeUiNodeCompanion Companion = node.ComposeUiNodeCompanion.INSTANCE;
    public static final node.ComposeUiNodeCompanion companion = node.ComposeUiNodeCompanion.INSTANCE;
    private ComposeUiNode() { }
}
