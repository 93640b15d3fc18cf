// Stands in for an R8 merge of library statics under the short name N4.l_2: t is the stdlib's
// minOf; j is CameraX's CameraXExecutors.directExecutor; y is the stdlib's `to` (a Z3.h_2 pair); w, x and v are Compose's stringResource(id),
// stringResource(id, args) and pluralStringResource(id, count, args) (read from the composition's
// Android context), m a material icon getter (a placeholder carrying its place); f is the Kotlin
// stdlib's closeFinally (Closeable.use's tail), handed on.
package N4;

public class l_2 {
    public static void f(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static G.b_2 j() {
        return G.b_2.INSTANCE;
    }

    /** kotlin.TuplesKt.to: first paired with second. */
    public static Z3.h_2 y(Object first, Object second) {
        return new Z3.h_2(first, second);
    }

    /** kotlin.comparisons.compareValues: nulls first, then natural order. */
    public static int h(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** kotlin.comparisons.minOf: the smaller of two, the first when they are equal. */
    public static Comparable t(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.minOf(a, b);
    }

    public static String w(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id);
    }

    public static String x(int id, Object[] args, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, args);
    }

    public static String v(int id, int count, Object[] args, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, args);
    }

    public static i1.d_2 m() {
        return (i1.d_2) androidx.compose.material.icons.IconsKt.materialIcon("N4.l_2.m");
    }
}
