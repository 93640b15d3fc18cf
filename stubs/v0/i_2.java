// Stand-in: androidx.compose.foundation.text.BasicTextFieldKt under its short name: b =
// BasicTextField(String) in its compiled form (value, onValueChange, modifier, enabled, readOnly,
// textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation,
// onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed flags, defaults). A
// run types into it by its label.
package v0;

public final class i_2 {
    private i_2() { }
    public static void b(String value, kotlin.jvm.functions.Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { androidx.compose.foundation.text.BasicTextFieldKt.textFieldNode(decorationBox == null ? "field" : decorationBox.getClass(), value, onValueChange, androidx.compose.ui.Modifiers.orEmpty(modifier), (defaults & 8) != 0 || enabled, (defaults & 16) == 0 && readOnly, decorationBox); }
}
