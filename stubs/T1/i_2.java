// Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer under the short name
// T1.i_2: b = set, c = setException. The served Completer is final, so this holds it and hands on.
package T1;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class i_2 {
    public final CallbackToFutureAdapter.Completer completer;

    public i_2(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    public boolean b(Object value) {
        return completer.set(value);
    }

    public boolean c(Throwable error) {
        return completer.setException(error);
    }
}
