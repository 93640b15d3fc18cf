// Stand-in: androidx.compose.material3.DatePickerDefaults under its short name: a = the
// instance, b = colors(...) (every colour kept; nothing is drawn).
package G0;

public final class q0_2 {
    public static final G0.q0_2 a = new G0.q0_2();
    private q0_2() { }
    public static G0.n0_2 b(long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, androidx.compose.runtime.Composer composer, int changed) { return new G0.n0_2(); }
}
