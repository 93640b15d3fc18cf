// Stands in for an R8 merge of library statics under the short name G.h_2: v is kotlin's lazy; q is a
// material icon getter (a placeholder carrying its place) and b holds an icon the code builds on
// first use.
package G;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class h_2 {
    private h_2() {
    }

    public static Lazy v(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static i1.d_2 b;

    public static i1.d_2 q() {
        return (i1.d_2) androidx.compose.material.icons.IconsKt.materialIcon("G.h_2.q");
    }
}
