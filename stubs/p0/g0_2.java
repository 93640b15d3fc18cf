// Stand-in: androidx.compose.foundation.lazy.layout's pinned items list under its short
// name (c = the items).
package p0;

public class g0_2 {
    public final java.util.List<Object> c = new java.util.ArrayList<>();
}
