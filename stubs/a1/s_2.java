// Stand-in: androidx.compose.ui.focus.FocusTargetNode under its short name.
package a1;

public class s_2 {
    public s_2() { }
}
