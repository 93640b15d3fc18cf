// Stands in for kotlinx.coroutines.internal.SystemPropsKt under the short name E4.j_2: a is the
// number of processors.
package E4;

public final class j_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();

    private j_2() {
    }
}
