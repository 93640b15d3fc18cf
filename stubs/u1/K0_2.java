// Stand-in: androidx.compose.ui.platform's text input session (what a text field's keyboard job is)
// under its short name.
package u1;

public interface K0_2 {
}
