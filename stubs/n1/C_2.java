// Stand-in: androidx.compose.ui.input.pointer.PointerInputScope under its short name: z =
// size (packed). No finger touches here, so nothing makes one in a run.
package n1;

public abstract class C_2 implements n1.Scope {
    public long z;
}
