// Stand-in: androidx.compose.ui.text.input.TextFieldValue under its short name: a = the annotated
// text.
package I1;

public class A_2 extends androidx.compose.ui.text.input.TextFieldValue {
    public final C1.f_2 a;
    public A_2(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.text.TextRange selection) { super(text, selection, null); this.a = text instanceof C1.f_2 ? (C1.f_2) text : new C1.f_2(text.text, text.spanStyles, text.annotations); }
}
