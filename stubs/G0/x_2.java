// Stand-in: androidx.compose.material3.BottomSheetDefaults under its short name: a = its instance,
// whose a(...) is DragHandle.
package G0;

public final class x_2 {
    public static final G0.x_2 a = new x_2();
    private x_2() { }
    public final void a(Object modifier, float width, float height, Object shape, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.ui.node.Nodes.leaf("dragHandle", androidx.compose.ui.Modifiers.orEmpty(modifier)); }
}
