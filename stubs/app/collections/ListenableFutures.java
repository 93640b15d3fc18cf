// Stands in for an R8 merge of library statics under the invented name
// app.collections.ListenableFutures: allOf is Play services tasks' Tasks.whenAll (see a4.n_2.Y),
// handlerFor is AndroidX core's HandlerCompat.createAsync.
package app.collections;

import android.os.Handler;
import android.os.Looper;

public final class ListenableFutures {
    private ListenableFutures() {
    }

    public static app.resource.PendingTask allOf(app.resource.PendingTask[] tasks) {
        app.resource.PendingTask all = new app.resource.PendingTask();
        a4.n_2.Y(tasks).e(Runnable::run, all::takeFrom);
        return all;
    }

    public static Handler handlerFor(Looper looper) {
        return Handler.createAsync(looper);
    }
}
