// Stands in for kotlinx.coroutines.Dispatchers where it is named w4.Dispatchers and IO is read as a field.
package w4;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
