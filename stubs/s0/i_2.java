// Stand-in: androidx.compose.foundation.relocation's BringIntoViewResponderNode under its short name: p =
// the responder (a scrollable's content-in-view node).
package s0;

public final class i_2 {
    public j0.l_2 p;
}
