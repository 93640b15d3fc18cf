// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion.Constructor: makes the node a
// layout opens (createNode). One class under every name the code gives a node factory.
package androidx.compose.ui.node;

public final class LayoutNodeFactory implements app.node.NodeFactory {
    public static final LayoutNodeFactory Constructor = new LayoutNodeFactory();

    private LayoutNodeFactory() {
    }

    @Override
    public Object invoke() {
        return new LayoutNode("layout");
    }
}
