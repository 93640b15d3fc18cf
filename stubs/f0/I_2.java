// Stand-in: androidx.compose.animation.ExitTransition under its short name: a = plus; b = None.
package f0;

public class I_2 extends androidx.compose.animation.ExitTransition {
    public static final f0.I_2 b = new f0.I_2("None");
    public I_2(String name) { super(name); }
    public I_2(f0.X_2 data) { super("exit"); }
    public final f0.I_2 a(androidx.compose.animation.ExitTransition other) { return (f0.I_2) plus(other); }
}
