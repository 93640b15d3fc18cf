// Stand-in: androidx.compose.material3.ModalBottomSheet_androidKt under its short name: a =
// ModalBottomSheet (shown inline, dismissed through onDismissRequest), f =
// rememberModalBottomSheetState.
package G0;

public final class A2_2 {
    private A2_2() { }
    /**
     * A defaulted drag handle (mask bit 9) draws nothing here, unlike material3, which draws its
     * default handle.
     */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth, Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object windowInsets, Object properties, Object content, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { androidx.compose.material3.MaterialKt.popupNode("sheet", content == null ? "sheet" : content.getClass(), onDismissRequest, androidx.compose.ui.Modifiers.orEmpty(modifier), () -> { if ((defaults & 512) == 0) androidx.compose.runtime.internal.Composables.callComposable(dragHandle); androidx.compose.runtime.internal.Composables.callComposable(content, m0.w_2.a); return kotlin.Unit.INSTANCE; }); }
    /**
     * Starts Expanded and is not saved across recreation, unlike material3's, which starts Hidden.
     */
    public static androidx.compose.material3.SheetState f(int changed, int defaults, androidx.compose.runtime.Composer composer, boolean skipPartiallyExpanded) { Object v = composer.rememberedValue(); if (!(v instanceof androidx.compose.material3.SheetState)) { v = new androidx.compose.material3.SheetState(skipPartiallyExpanded, androidx.compose.material3.SheetValue.Expanded); composer.updateRememberedValue(v); } return (androidx.compose.material3.SheetState) v; }
}
