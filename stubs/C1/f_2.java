// Stand-in: androidx.compose.ui.text.AnnotatedString under its short name: a = the text.
package C1;

public class f_2 extends androidx.compose.ui.text.AnnotatedString {
    public final String a;
    public f_2(String text, java.util.List spanStyles, java.util.List annotations) { super(text, spanStyles, annotations); a = text; }
}
