// Stand-in: androidx.compose.animation.EnterTransition under its short name: a = plus; b = None.
package f0;

public class H_2 extends androidx.compose.animation.EnterTransition {
    public static final f0.H_2 b = new f0.H_2("None");
    public H_2(String name) { super(name); }
    public H_2(f0.X_2 data) { super("enter"); }
    public final f0.H_2 a(androidx.compose.animation.EnterTransition other) { return (f0.H_2) plus(other); }
}
