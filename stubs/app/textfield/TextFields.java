// Stand-in: androidx.compose.foundation.text's BasicTextField(TextFieldValue) in its compiled form
// (value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
// singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource,
// cursorBrush, decorationBox, composer, changed flags, defaults) under an invented name. Handed on
// to the Compose stand-in's text field: typed text reaches onValueChange as a field value with the
// caret after its last character.
package app.textfield;

public final class TextFields {
    private TextFields() { }

    public static void basicTextField(Object value, kotlin.jvm.functions.Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        String text = ((androidx.compose.ui.text.input.TextFieldValue) value).getText();
        kotlin.jvm.functions.Function1<String, kotlin.Unit> onTyped = typed -> {
            onValueChange.invoke(new I1.A_2(new androidx.compose.ui.text.AnnotatedString(typed, java.util.Collections.emptyList(), java.util.Collections.emptyList()), new androidx.compose.ui.text.TextRange(typed.length(), typed.length())));
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.foundation.text.BasicTextFieldKt.textFieldNode(decorationBox == null ? "field" : decorationBox.getClass(), text, onTyped, androidx.compose.ui.Modifiers.orEmpty(modifier), (defaults & 8) != 0 || enabled, (defaults & 16) == 0 && readOnly, decorationBox);
    }
}
