// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion (Constructor and Set* setters) under an
// invented name.
package node;

/**
 * The five values are static fields here, while ComposeUiNode.Companion holds them as instance
 * properties.
 */
public final class UiNodeCompanion {
    public static final androidx.compose.ui.node.LayoutNodeFactory CONSTRUCTOR = androidx.compose.ui.node.LayoutNodeFactory.Constructor;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SET_MODIFIER = androidx.compose.ui.node.ComposeUiNodeSetter.SetModifier;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SET_MEASURE_POLICY = androidx.compose.ui.node.ComposeUiNodeSetter.SetMeasurePolicy;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SET_RESOLVED_LOCALS = androidx.compose.ui.node.ComposeUiNodeSetter.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SET_COMPOSITE_KEY_HASH = androidx.compose.ui.node.ComposeUiNodeSetter.SetCompositeKeyHash;
    static final UiNodeCompanion INSTANCE = new UiNodeCompanion();
    private UiNodeCompanion() { }
}
