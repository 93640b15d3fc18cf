// Stand-in: material3 sheets (ModalBottomSheet, rememberModalBottomSheetState) under an invented
// name; BottomSheet(title, onDismiss, modifier, content) is a sheet headed by its title.
package material;

public final class BottomSheets {
    private BottomSheets() { }
    public static void sheet(kotlin.jvm.functions.Function0 onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth, Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object windowInsets, Object properties, Object content, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { G0.A2_2.a(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, windowInsets, properties, content, composer, changed, changed1, defaults); }
}
