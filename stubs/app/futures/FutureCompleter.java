// Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer under the invented
// name app.futures.FutureCompleter (set, setException); the work is in T1.i_2.
package app.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class FutureCompleter extends T1.i_2 {
    public FutureCompleter(CallbackToFutureAdapter.Completer completer) {
        super(completer);
    }

    public boolean set(Object value) {
        return b(value);
    }

    public boolean setException(Throwable error) {
        return c(error);
    }
}
