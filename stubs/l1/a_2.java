// Stand-in: androidx.compose.ui.input.key.Key under its short name: a key is its packed value
// (nativeKeyCode in the high half), a = equals, k = PageUp, l = PageDown.
package l1;

public final class a_2 {
    public static final long k = c5.d_2.d(android.view.KeyEvent.KEYCODE_PAGE_UP);
    public static final long l = c5.d_2.d(android.view.KeyEvent.KEYCODE_PAGE_DOWN);

    private a_2() {
    }

    public static boolean a(long key, long other) {
        return key == other;
    }
}
