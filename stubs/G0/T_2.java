// Stand-in: androidx.compose.material3.ColorSchemeKt under its short name: a = LocalColorScheme.
package G0;

public final class T_2 {
    private T_2() { }
    public static final J0.T0_2<androidx.compose.material3.ColorScheme> a = new J0.T0_2<>(() -> new G0.Q_2(0xFF6750A4L << 32, 0xFFFFFFFFL << 32));
}
