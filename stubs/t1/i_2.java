// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion under its short name: fields b
// (Constructor), c (SetModifier), d (SetResolvedCompositionLocals), e (SetMeasurePolicy), f
// (SetCompositeKeyHash); methods a() Constructor, b() SetCompositeKeyHash, c() SetMeasurePolicy, d()
// SetModifier, e() SetResolvedCompositionLocals.
package t1;

public final class i_2 {
    public static final androidx.compose.ui.node.LayoutNodeFactory b = androidx.compose.ui.node.LayoutNodeFactory.Constructor;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter c = androidx.compose.ui.node.ComposeUiNodeSetter.SetModifier;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter d = androidx.compose.ui.node.ComposeUiNodeSetter.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter e = androidx.compose.ui.node.ComposeUiNodeSetter.SetMeasurePolicy;
    public static final androidx.compose.ui.node.ComposeUiNodeSetter f = androidx.compose.ui.node.ComposeUiNodeSetter.SetCompositeKeyHash;
    static final i_2 INSTANCE = new i_2();
    private i_2() { }
    public static androidx.compose.ui.node.LayoutNodeFactory a() { return b; }
    public static androidx.compose.ui.node.ComposeUiNodeSetter b() { return f; }
    public static androidx.compose.ui.node.ComposeUiNodeSetter c() { return e; }
    public static androidx.compose.ui.node.ComposeUiNodeSetter d() { return c; }
    public static androidx.compose.ui.node.ComposeUiNodeSetter e() { return d; }
}
