// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion (Constructor and Set* setters) under an
// invented name.
package node;

/**
 * Static fields and getters name the five values that ComposeUiNode.Companion holds as properties,
 * here with no Companion object to reach.
 */
public final class UiNodeSetters {
    public static final androidx.compose.ui.node.LayoutNodeFactory Constructor = androidx.compose.ui.node.LayoutNodeFactory.Constructor;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SetModifier = androidx.compose.ui.node.ComposeUiNodeSetter.SetModifier;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SetMeasurePolicy = androidx.compose.ui.node.ComposeUiNodeSetter.SetMeasurePolicy;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SetResolvedCompositionLocals = androidx.compose.ui.node.ComposeUiNodeSetter.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SetCompositeKeyHash = androidx.compose.ui.node.ComposeUiNodeSetter.SetCompositeKeyHash;
    private UiNodeSetters() { }
    public static androidx.compose.ui.node.LayoutNodeFactory getConstructor() { return Constructor; }
    public static androidx.compose.ui.node.ComposeUiNodeSetter getSetModifier() { return SetModifier; }
    public static androidx.compose.ui.node.ComposeUiNodeSetter getSetMeasurePolicy() { return SetMeasurePolicy; }
    public static androidx.compose.ui.node.ComposeUiNodeSetter getSetResolvedCompositionLocals() { return SetResolvedCompositionLocals; }
    public static androidx.compose.ui.node.ComposeUiNodeSetter getSetCompositeKeyHash() { return SetCompositeKeyHash; }
}
