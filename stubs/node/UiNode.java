// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion (Constructor and Set* setters) under an
// invented name.
package node;

public final class UiNode {
    public static final node.UiNodeCompanion COMPANION = node.UiNodeCompanion.INSTANCE;
    private UiNode() { }
}
