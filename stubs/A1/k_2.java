// Stand-in: androidx.compose.ui.semantics.SemanticsPropertyReceiver under its short name (one type with it).
package A1;

public class k_2 extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
