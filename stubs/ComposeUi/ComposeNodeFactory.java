// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion.Constructor (a Function0 making the
// node) under a short or invented name; one type with LayoutNodeFactory.
package ComposeUi;

public interface ComposeNodeFactory extends node.NodeFactory {
}
