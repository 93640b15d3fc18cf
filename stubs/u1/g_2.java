// Stand-in: androidx.compose.ui.platform.AndroidClipboardManager under its short name: a = getText
// (the Android clipboard's text).
package u1;

public class g_2 extends androidx.compose.ui.platform.AndroidClipboardManager implements u1.d0_2 {
    public g_2(android.content.Context context) { super(context); }
    public final androidx.compose.ui.text.AnnotatedString a() { return getText(); }
}
