// Stand-in: androidx.compose.ui.window.DialogWindowProvider under its short name: a() = getWindow().
package S1;

public interface t_2 {
    android.view.Window a();
}
