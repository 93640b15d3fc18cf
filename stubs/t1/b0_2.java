// Stand-in: androidx.compose.ui.node.SemanticsModifierNode under its short name: Z = applySemantics.
package t1;

public interface b0_2 {
    void Z(A1.k_2 receiver);
}
