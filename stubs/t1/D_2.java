// Stand-in: androidx.compose.ui.node.LayoutNode under its short name: V = its ZComparator. Nothing is
// laid out or placed here, so every node stands at the same z and place order.
package t1;

import java.util.Comparator;

public class D_2 {
    public static final Comparator<D_2> V = (a, b) -> 0;
}
