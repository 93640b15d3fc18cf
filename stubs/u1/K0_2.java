// Stand-in: androidx.compose.ui.platform.SoftwareKeyboardController under a short name: a = hide, b =
// show.
package u1;

public interface K0_2 {
    void a();
    void b();
}
