// Stand-in: androidx.compose.ui.text.input.TextFieldValue under its short name: a = the annotated
// text.
package I1;

public class A_2 extends androidx.compose.ui.text.input.TextFieldValue {
    public final androidx.compose.ui.text.AnnotatedString a;
    public A_2(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.text.TextRange selection) { super(text, selection, null); this.a = text; }
}
