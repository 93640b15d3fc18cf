// Stands in for an R8 merged lambda group of library callbacks under the invented name
// app.tasks2.ActionCallback: kind 2 is Firebase datatransport's critical section that stores a
// scheduled event (this device keeps no event store, so it refuses); kind 8 is a poll's step once
// its two points are fetched (their results, as a pair); onAction tells a completer (a) that a
// preview surface is no longer used.
package app.tasks2;

import com.google.android.gms.tasks.Continuation;

import java.util.concurrent.Callable;

public class ActionCallback implements Callable, Continuation {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public ActionCallback(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object call() {
        throw new IllegalStateException("No event store for " + b + ": this device keeps no transport events");
    }

    @Override
    public Object then(o3.p_2 task) throws Exception {
        o3.p_2 first = (o3.p_2) b;
        o3.p_2 second = (o3.p_2) c;
        if (first.getException() != null) throw first.getException();
        if (second.getException() != null) throw second.getException();
        return new kotlin.Pair(first.getResult(), second.getResult());
    }

    public void onAction() {
        ((app.futures.FutureCompleter) a).set(null);
    }
}
