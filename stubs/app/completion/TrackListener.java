// Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter.SafeFuture under the invented
// name app.completion.TrackListener: delegate is the served future (see T1.l_2).
package app.completion;

import com.google.common.util.concurrent.ListenableFuture;

public class TrackListener extends T1.l_2 {
    public TrackListener(ListenableFuture delegate) {
        super(delegate);
    }
}
