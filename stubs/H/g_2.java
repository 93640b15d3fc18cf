// Stands in for CameraX's Futures helpers (androidx.camera.core.impl.utils.futures.Futures) under
// the short name H.g_2: a = addCallback, f = nonCancellationPropagating, h = allAsList. The futures
// are made by the served CallbackToFutureAdapter.
package H;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class g_2 {
    /** FutureCallback. */
    public interface Callback {
        void onSuccess(Object value);

        void onFailure(Throwable error);
    }

    private static final Executor DIRECT = Runnable::run;

    private g_2() {
    }

    /** addCallback: once future is done, its value or its failure goes to callback on executor. */
    public static void a(ListenableFuture future, Callback callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = done(future);
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause() != null ? e.getCause() : e);
                return;
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** nonCancellationPropagating: a future with the input's outcome whose cancel leaves the input alone. */
    public static p3.a_2 f(ListenableFuture input) {
        // Unlike CameraX, which hands an input that is already done straight back, this stub
        // always wraps the input in a new future.
        return new T1.l_2(CallbackToFutureAdapter.getFuture(completer -> {
            input.addListener(() -> {
                try {
                    completer.set(done(input));
                } catch (CancellationException e) {
                    completer.setCancelled();
                } catch (ExecutionException e) {
                    completer.setException(e.getCause() != null ? e.getCause() : e);
                }
            }, DIRECT);
            return "nonCancellationPropagating[" + input + "]";
        }));
    }

    /** allAsList: the inputs' values in order once all succeed; the first failure or cancel fails it. */
    public static j_2 h(Collection futures) {
        List<ListenableFuture> inputs = new ArrayList<>(futures);
        return new T1.l_2(CallbackToFutureAdapter.getFuture(completer -> {
            Object[] values = new Object[inputs.size()];
            AtomicInteger left = new AtomicInteger(inputs.size());
            if (inputs.isEmpty()) {
                completer.set(new ArrayList<>());
            }
            for (int i = 0; i < inputs.size(); i++) {
                int index = i;
                ListenableFuture input = inputs.get(i);
                input.addListener(() -> {
                    try {
                        values[index] = done(input);
                    } catch (CancellationException e) {
                        completer.setCancelled();
                        return;
                    } catch (ExecutionException e) {
                        completer.setException(e.getCause() != null ? e.getCause() : e);
                        return;
                    }
                    if (left.decrementAndGet() == 0) {
                        completer.set(new ArrayList<>(Arrays.asList(values)));
                    }
                }, DIRECT);
            }
            completer.addCancellationListener(() -> {
                for (ListenableFuture input : inputs) input.cancel(true);
            }, DIRECT);
            return "allAsList[" + inputs + "]";
        }));
    }

    private static Object done(ListenableFuture future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}
