// Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer under the invented
// name app.completion.TrackCompletion: complete = set, fail = setException (see T1.i_2).
package app.completion;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class TrackCompletion extends app.futures.FutureCompleter implements app.resource.ErrorSink {
    public TrackCompletion(CallbackToFutureAdapter.Completer completer) {
        super(completer);
    }

    public boolean complete(Object value) {
        return b(value);
    }

    @Override
    public boolean fail(Throwable error) {
        return c(error);
    }
}
