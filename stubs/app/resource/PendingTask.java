// Stands in for Play services tasks' Task under the invented name app.resource.PendingTask:
// continueWith = continueWithTask, addListener = addOnCompleteListener, both executor first.
package app.resource;

import com.google.android.gms.tasks.Continuation;

import java.util.concurrent.Executor;

public class PendingTask extends o3.p_2 {
    public PendingTask continueWith(Executor executor, Continuation continuation) {
        PendingTask next = new PendingTask();
        g(executor, continuation).e(Runnable::run, next::takeFrom);
        return next;
    }

    public PendingTask addListener(Executor executor, o3.d_2 listener) {
        e(executor, listener);
        return this;
    }

    /** Completes this task as done completed. */
    public void takeFrom(o3.p_2 done) {
        if (done.isCanceled()) {
            cancel();
        } else if (done.getException() != null) {
            m(done.getException());
        } else {
            n(done.getResult());
        }
    }
}
