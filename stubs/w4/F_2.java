// Stands in for kotlinx.coroutines.Dispatchers under the short name w4.F_2: b is Dispatchers.IO.
package w4;

import kotlinx.coroutines.CoroutineDispatcher;

public final class F_2 {
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private F_2() {
    }
}
