// Stand-in: androidx.compose.ui.platform.SoftwareKeyboardController under its short name: a = hide, b =
// show.
package u1;

public class h0_2 extends androidx.compose.ui.platform.ViewKeyboardController implements u1.K0_2 {
    public h0_2(android.view.View view) { super(view); }
    public final void a() { hide(); }
    public final void b() { show(); }
}
