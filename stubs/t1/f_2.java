// Stand-in: androidx.compose.ui.node's DelegatableNode statics under a short name: q = observeReads (no
// snapshot observer here: the block runs once), t = requireLayoutNode (the node must be attached).
package t1;

public final class f_2 {
    private f_2() {
    }

    public static void q(Object node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }

    public static androidx.compose.ui.node.LayoutNode t(j0.X_2 node) {
        if (node.w == null) throw new IllegalStateException("The node is not attached to a layout node");
        return node.w;
    }
}
