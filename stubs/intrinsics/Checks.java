// Stands in for kotlin.jvm.internal.Intrinsics where it is named intrinsics.Checks (members as checks.Intrinsics).
package intrinsics;

public final class Checks extends checks.Intrinsics {
    private Checks() {
    }
}
