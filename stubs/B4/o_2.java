// Stands in for kotlinx.coroutines.internal.MainDispatcherLoader under the short name B4.o_2: a is
// the main dispatcher, whose f is Dispatchers.Main.immediate.
package B4;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final o_2 a = new o_2();

    public final MainCoroutineDispatcher f = Dispatchers.getMain().getImmediate();

    private o_2() {
    }
}
