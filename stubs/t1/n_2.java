// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion.Constructor (a Function0 making the
// node) under a short or invented name; one type with LayoutNodeFactory.
package t1;

public interface n_2 extends kotlin.jvm.functions.Function0<Object> {
}
