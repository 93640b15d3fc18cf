// Stand-in: androidx.compose.animation.core.Transition under its short name: i = its
// animations, j = its child transitions. The stand-in's animations jump to their end, so nothing
// makes one in a run.
package g0;

public class n0_2 {
    public final java.util.List<Object> i = new java.util.ArrayList<>();
    public final java.util.List<Object> j = new java.util.ArrayList<>();
}
