// Stand-in: androidx.compose.foundation.ScrollState under its short name (one type with it).
package h0;

public class E0 extends androidx.compose.foundation.ScrollState {
    public E0(int initial) { super(initial); }
}
