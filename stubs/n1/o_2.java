// Stand-in: androidx.compose.ui.input.pointer.PointerEventType under its short name: a type is an int
// (6 = Scroll), d = equals.
package n1;

public final class o_2 {
    private o_2() {
    }

    public static boolean d(int type, int other) {
        return type == other;
    }
}
