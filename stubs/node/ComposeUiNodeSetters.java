// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion (Constructor and Set* setters) under an
// invented name.
package node;

/**
 * Every field and getter here is one of five values, Constructor, SetModifier, SetMeasurePolicy,
 * SetResolvedCompositionLocals and SetCompositeKeyHash, under several aliases each, while
 * ComposeUiNode.Companion gives each of them once, as a property.
 */
public final class ComposeUiNodeSetters {
    public static final androidx.compose.ui.node.LayoutNodeFactory CONSTRUCTOR = androidx.compose.ui.node.LayoutNodeFactory.Constructor;
    public static final androidx.compose.ui.node.LayoutNodeFactory constructor = CONSTRUCTOR;
    public static final androidx.compose.ui.node.LayoutNodeFactory factory = CONSTRUCTOR;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SET_MODIFIER = androidx.compose.ui.node.ComposeUiNodeSetter.SetModifier;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter setModifier = SET_MODIFIER;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SET_MEASURE_POLICY = androidx.compose.ui.node.ComposeUiNodeSetter.SetMeasurePolicy;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SET_RESOLVED_COMPOSITION_LOCALS = androidx.compose.ui.node.ComposeUiNodeSetter.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SET_LOCALS = SET_RESOLVED_COMPOSITION_LOCALS;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SET_LOCAL_MAP = SET_RESOLVED_COMPOSITION_LOCALS;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter setLocals = SET_RESOLVED_COMPOSITION_LOCALS;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter setCompositionLocalMap = SET_RESOLVED_COMPOSITION_LOCALS;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SET_COMPOSITE_KEY_HASH = androidx.compose.ui.node.ComposeUiNodeSetter.SetCompositeKeyHash;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter SET_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter setCompositeKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter setKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter setHash = SET_COMPOSITE_KEY_HASH;
    private ComposeUiNodeSetters() { }
    public static androidx.compose.ui.node.LayoutNodeFactory constructor() { return CONSTRUCTOR; }
    public static androidx.compose.ui.node.LayoutNodeFactory getConstructor() { return CONSTRUCTOR; }
    public static androidx.compose.ui.node.ComposeUiNodeSetter getSetModifier() { return SET_MODIFIER; }
    public static androidx.compose.ui.node.ComposeUiNodeSetter modifierSetter() { return SET_MODIFIER; }
    public static androidx.compose.ui.node.ComposeUiNodeSetter measurePolicySetter() { return SET_MEASURE_POLICY; }
    public static androidx.compose.ui.node.ComposeUiNodeSetter localsSetter() { return SET_RESOLVED_COMPOSITION_LOCALS; }
    public static androidx.compose.ui.node.ComposeUiNodeSetter keyHashSetter() { return SET_COMPOSITE_KEY_HASH; }
}
