// Stand-in for the setters of androidx.compose.ui.node.ComposeUiNode.Companion (SetModifier,
// SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash): what Updater.set applies to
// the node that a layout opened. One class under every name the code gives a node setter.
package androidx.compose.ui.node;

import kotlin.Unit;

public final class ComposeUiNodeSetter implements app.node.NodeSetter {
    public static final int MODIFIER = 0;
    public static final int MEASURE_POLICY = 1;
    public static final int LOCALS = 2;
    public static final int KEY_HASH = 3;

    public static final ComposeUiNodeSetter SetModifier = new ComposeUiNodeSetter(MODIFIER);
    public static final ComposeUiNodeSetter SetMeasurePolicy = new ComposeUiNodeSetter(MEASURE_POLICY);
    public static final ComposeUiNodeSetter SetResolvedCompositionLocals = new ComposeUiNodeSetter(LOCALS);
    public static final ComposeUiNodeSetter SetCompositeKeyHash = new ComposeUiNodeSetter(KEY_HASH);

    private final int kind;

    private ComposeUiNodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode n = (LayoutNode) node;
        switch (kind) {
            case MODIFIER:
                // A value that is not a Modifier is set as the empty Modifier, and a non-Integer
                // hash becomes 0. The library's typed setters take no such values.
                n.updateModifier(value instanceof androidx.compose.ui.Modifier ? (androidx.compose.ui.Modifier) value
                        : androidx.compose.ui.Modifier.Companion);
                break;
            case MEASURE_POLICY:
                n.measurePolicy = value;
                break;
            case LOCALS:
                n.locals = value;
                break;
            default:
                n.compositeKeyHash = value instanceof Integer ? (Integer) value : 0;
                break;
        }
        return Unit.INSTANCE;
    }
}
