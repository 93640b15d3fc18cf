// Stand-in: androidx.compose.material3.ModalBottomSheet_androidKt under its short name: a =
// ModalBottomSheet (shown inline, dismissed through onDismissRequest), f =
// rememberModalBottomSheetState.
package G0;

public final class A2_2 {
    private A2_2() { }
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth, Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object windowInsets, Object properties, Object content, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { androidx.compose.material3.MaterialKt.popupNode("sheet", content == null ? "sheet" : content.getClass(), onDismissRequest, androidx.compose.ui.Modifiers.orEmpty(modifier), () -> { if ((defaults & 512) == 0) androidx.compose.runtime.internal.Composables.callComposable(dragHandle); androidx.compose.runtime.internal.Composables.callComposable(content, m0.w_2.a); return kotlin.Unit.INSTANCE; }); }
    public static G0.t3_2 f(int changed, int defaults, androidx.compose.runtime.Composer composer, boolean skipPartiallyExpanded) { Object v = composer.rememberedValue(); if (!(v instanceof G0.t3_2)) { v = new G0.t3_2(skipPartiallyExpanded); composer.updateRememberedValue(v); } return (G0.t3_2) v; }
}
