// Stand-in: Compose UI's SemanticsNodeWithAdjustedBounds under an invented name: the node it holds.
package platform;

public class SemanticsEntry {
    public final semantics.SemanticsConfigHolder node;

    public SemanticsEntry(semantics.SemanticsConfigHolder node) {
        this.node = node;
    }
}
