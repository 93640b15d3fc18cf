// Stand-in: androidx.compose.foundation.ScrollState under an invented name (one type with it).
package Sizes;

public class ScrollPosition extends h0.E0 {
    public ScrollPosition(int initial) { super(initial); }
}
