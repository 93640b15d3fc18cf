// Stand-in: Compose UI's SemanticsProperties under an invented name (the keys the code reads).
package semantics;

public final class SemanticsProperties {
    public static final SemanticsKey TEXT = new SemanticsKey("Text");

    private SemanticsProperties() {
    }
}
