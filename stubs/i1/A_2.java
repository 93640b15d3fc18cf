// Stand-in: androidx.compose.ui.graphics.vector.VectorKt's default fill type under a short or
// invented name.
package i1;

public final class A_2 {
    public static final int a = 0;
    private A_2() { }
}
