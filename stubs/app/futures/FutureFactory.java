// Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter.getFuture under the invented
// name app.futures.FutureFactory: create hands the resolver to the served adapter.
package app.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FutureFactory {
    private FutureFactory() {
    }

    public static app.completion.TrackListener create(CallbackToFutureAdapter.Resolver resolver) {
        return new app.completion.TrackListener(CallbackToFutureAdapter.getFuture(resolver));
    }
}
