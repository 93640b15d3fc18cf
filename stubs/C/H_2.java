// Stands in for CameraX's DeferrableSurface under the short name C.H_2: a the lock, b the use
// count, c closed, e the termination future (done once closed and unused), a() = close, l and m
// the live and used surface counts.
package C;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicInteger;

public class H_2 {
    public static final AtomicInteger l = new AtomicInteger();
    public static final AtomicInteger m = new AtomicInteger();

    public final Object a = new Object();
    public int b;
    public boolean c;
    public final T1.l_2 e;
    private CallbackToFutureAdapter.Completer termination;

    public H_2() {
        e = new T1.l_2(CallbackToFutureAdapter.getFuture(completer -> {
            synchronized (a) {
                termination = completer;
            }
            return "DeferrableSurface-termination(" + this + ")";
        }));
        l.incrementAndGet();
    }

    /** close: once nothing uses it, it terminates. */
    public void a() {
        CallbackToFutureAdapter.Completer done = null;
        synchronized (a) {
            if (!c) {
                c = true;
                if (b == 0) {
                    done = termination;
                    termination = null;
                }
            }
        }
        if (done != null) {
            l.decrementAndGet();
            done.set(null);
        }
    }

    public boolean isClosed() {
        synchronized (a) {
            return c;
        }
    }
}
