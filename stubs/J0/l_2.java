// Stand-in: androidx.compose.runtime.Composer.Companion under its short name; a = Empty.
package J0;

public final class l_2 {
    public static final V_2 a = new V_2(true);

    private l_2() {
    }
}
