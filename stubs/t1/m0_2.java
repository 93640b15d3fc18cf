// Stand-in: androidx.compose.ui.node.ObserverModifierNode under its short name: R =
// onObservedReadsChanged.
package t1;

public interface m0_2 {
    void R();
}
