// Stand-in: Compose UI's SemanticsNodeCopy under an invented name: a node's configuration as it
// was, kept to compare the next pass against.
package platform;

public class SemanticsSnapshot {
    public final semantics.SemanticsConfiguration config;

    public SemanticsSnapshot(semantics.SemanticsConfigHolder node, androidx.collection.MutableIntObjectMap<Object> currentNodes) {
        this.config = node.config;
    }
}
