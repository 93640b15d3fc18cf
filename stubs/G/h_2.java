// Stands in for an R8 merge of library statics under the short name G.h_2: v is kotlin's lazy.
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
}
