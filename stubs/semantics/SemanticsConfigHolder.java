// Stand-in: Compose UI's SemanticsNode under an invented name: its id and configuration.
package semantics;

public class SemanticsConfigHolder {
    public final int id;
    public final SemanticsConfiguration config;

    public SemanticsConfigHolder(int id, SemanticsConfiguration config) {
        this.id = id;
        this.config = config;
    }
}
