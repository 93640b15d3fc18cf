// Stand-in: androidx.compose.ui.text.input.TextFieldValue under an invented name: annotated = the
// text.
package app.editing;

public class FieldValue extends I1.A_2 {
    public final androidx.compose.ui.text.AnnotatedString annotated;
    public FieldValue(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.text.TextRange selection) { super(text, selection); this.annotated = text; }
}
