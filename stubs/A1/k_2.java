// Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under the short name A1.k_2
// (the stand-in's SemanticsPropertyReceiver is one type with it).
package A1;

public interface k_2 {
}
