// Stand-in: androidx.compose.ui.input.pointer.PointerInputChange under its short name: c =
// position (packed), j = scrollDelta (packed), a() = consume, b() = isConsumed.
package n1;

public class q_2 extends androidx.compose.ui.input.pointer.PointerInputChange {
    public final long c;
    public long j;
    public q_2(long id, long position, boolean pressed, long previousPosition, boolean previousPressed) { super(id, new b1.c_2(position), pressed, new b1.c_2(previousPosition), previousPressed); c = position; }
    public final void a() { consume(); }
    public final boolean b() { return isConsumed(); }
}
