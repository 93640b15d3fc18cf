// Stand-in: icons built once and kept under a short name (a and f).
package q3;

public final class b_2 {
    private b_2() { }
    public static i1.d_2 a;
    public static i1.d_2 f;
}
