// Stand-in: androidx.compose.ui.semantics.SemanticsPropertyReceiver under its short name (one type
// with it: the semantics modifier hands this to its block).
package A1;

public class k_2 extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
