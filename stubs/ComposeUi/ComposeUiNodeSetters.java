// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion (Constructor and Set* setters) under an
// invented name.
package ComposeUi;

public final class ComposeUiNodeSetters {
    public static final androidx.compose.ui.node.LayoutNodeFactory CONSTRUCT = androidx.compose.ui.node.LayoutNodeFactory.Constructor;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SET_MODIFIER = androidx.compose.ui.node.ComposeUiNodeSetter.SetModifier;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SET_MEASURE_POLICY = androidx.compose.ui.node.ComposeUiNodeSetter.SetMeasurePolicy;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SET_COMPOSE_SCOPE = androidx.compose.ui.node.ComposeUiNodeSetter.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SET_COMPOSITE_KEY = androidx.compose.ui.node.ComposeUiNodeSetter.SetCompositeKeyHash;
    private ComposeUiNodeSetters() { }
}
