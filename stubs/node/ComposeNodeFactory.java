// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion.Constructor (a Function0 making the
// node) under a short or invented name; one type with LayoutNodeFactory.
package node;

public interface ComposeNodeFactory extends t1.n_2 {
}
