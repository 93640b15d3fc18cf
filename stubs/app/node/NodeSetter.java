// Stand-in: androidx.compose.ui.node.ComposeUiNode's node setter (a Function2 on the node) under a
// short or invented name; one type with ComposeUiNodeSetter.
package app.node;

public interface NodeSetter extends node.ComposeUiNodeSetter {
}
