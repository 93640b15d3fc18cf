// Stand-in: the drag detector's touch-slop state under a short name (the compiled drag detector's
// continuations hold it; the stand-in detector, j0.N_2, keeps its own).
package L4;

public final class a_2 {
}
