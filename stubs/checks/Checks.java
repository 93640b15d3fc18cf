// Stands in for kotlin.jvm.internal.Intrinsics where it is named checks.Checks (members as checks.Intrinsics).
package checks;

public final class Checks extends Intrinsics {
    private Checks() {
    }
}
