// Stand-in for androidx.compose.foundation.gestures' Android ScrollConfig under its short name: the
// one config (a); a mouse wheel's step is 64 dp, which the node reads through its density.
package j0;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
