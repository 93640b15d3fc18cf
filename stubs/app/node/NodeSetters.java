// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion (Constructor and Set* setters) under an
// invented name.
package app.node;

public final class NodeSetters {
    public static final androidx.compose.ui.node.LayoutNodeFactory factory = androidx.compose.ui.node.LayoutNodeFactory.Constructor;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter setModifier = androidx.compose.ui.node.ComposeUiNodeSetter.SetModifier;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter setMeasurePolicy = androidx.compose.ui.node.ComposeUiNodeSetter.SetMeasurePolicy;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter setLocalMap = androidx.compose.ui.node.ComposeUiNodeSetter.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter setKeyHash = androidx.compose.ui.node.ComposeUiNodeSetter.SetCompositeKeyHash;
    private NodeSetters() { }
}
