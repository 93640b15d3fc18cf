// Stand-in: material3 sheets (ModalBottomSheet, rememberModalBottomSheetState) under an invented
// name; BottomSheet(title, onDismiss, modifier, content) is a sheet headed by its title.
package material;

public final class Sheets {
    private Sheets() { }
    public static void bottomSheet(kotlin.jvm.functions.Function0 onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth, Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object windowInsets, Object properties, Object content, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { G0.A2_2.a(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, windowInsets, properties, content, composer, changed, changed1, defaults); }
    public static androidx.compose.material3.SheetState rememberSheetState(int changed, int defaults, androidx.compose.runtime.Composer composer, boolean skipPartiallyExpanded) { return G0.A2_2.f(changed, defaults, composer, skipPartiallyExpanded); }
    public static void BottomSheet(String title, kotlin.jvm.functions.Function0 onDismissRequest, Object modifier, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.material3.MaterialKt.popupNode("sheet", content == null ? "sheet" : content.getClass(), onDismissRequest, androidx.compose.ui.Modifiers.orEmpty(modifier), () -> { if (title != null) androidx.compose.ui.node.Nodes.text(title, androidx.compose.ui.Modifier.Companion); androidx.compose.runtime.internal.Composables.callComposable(content, m0.w_2.a); return kotlin.Unit.INSTANCE; }); }
}
