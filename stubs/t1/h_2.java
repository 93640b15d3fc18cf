// Stand-in: androidx.compose.ui.node.ComposeUiNode's node setter (a Function2 on the node) under a
// short or invented name; one type with ComposeUiNodeSetter.
package t1;

public interface h_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
