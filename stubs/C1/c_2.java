// Stand-in: androidx.compose.ui.text.AnnotatedString.Builder under its short name: a = the text, c
// append(String), b append(AnnotatedString), a(style, start, end) addStyle, d = the annotations,
// e = the ranges still open (d(index) pops them down to index), f = toAnnotatedString.
package C1;

public class c_2 {
    public final StringBuilder a = new StringBuilder();
    public final java.util.ArrayList<C1.b_2> d = new java.util.ArrayList<>();
    public final java.util.ArrayList<C1.b_2> e = new java.util.ArrayList<>();
    private final java.util.ArrayList<androidx.compose.ui.text.AnnotatedString.Range> spans = new java.util.ArrayList<>();
    public c_2() { }
    public final void c(String text) { a.append(text); }
    public final void b(androidx.compose.ui.text.AnnotatedString text) { int base = a.length(); a.append(text.text); for (androidx.compose.ui.text.AnnotatedString.Range r : (java.util.List<androidx.compose.ui.text.AnnotatedString.Range>) (java.util.List) text.spanStyles) spans.add(new androidx.compose.ui.text.AnnotatedString.Range(r.item, r.start + base, r.end + base, r.tag)); }
    public final void a(androidx.compose.ui.text.SpanStyle style, int start, int end) { spans.add(new androidx.compose.ui.text.AnnotatedString.Range(style, start, end, "")); }
    public final void d(int index) { while (e.size() > index) e.remove(e.size() - 1).end = a.length(); }
    public final C1.f_2 f() { java.util.ArrayList<androidx.compose.ui.text.AnnotatedString.Range> notes = new java.util.ArrayList<>(); for (C1.b_2 r : d) notes.add(new androidx.compose.ui.text.AnnotatedString.Range(r.item, r.start, r.end == Integer.MIN_VALUE ? a.length() : r.end, "link")); return new C1.f_2(a.toString(), new java.util.ArrayList<>(spans), notes); }
}
