// Stand-in: androidx.compose.ui.layout.Measurable under its short name: e = measure, i0 =
// minIntrinsicWidth.
package r1;

public interface E_2 {
    r1.O_2 e(long constraints);
    int i0(int height);
}
