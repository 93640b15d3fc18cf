// Stands in for kotlin.jvm.internal.Intrinsics where it is named n4.Intrinsics and called under the
// short member names of n4.j_2 (files calling its real members import kotlin.jvm.internal.Intrinsics).
package n4;

public final class Intrinsics extends j_2 {
    private Intrinsics() {
    }
}
