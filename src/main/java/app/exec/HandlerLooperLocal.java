/*
 * Supplies a per-thread value whose type depends on kind: an executor tied to the current thread's
 * Looper, a strict GMT date formatter, a Random, or a Choreographer frame source wrapped together
 * with its handler. ThreadLocal calls initialValue once per thread, on that thread's first get, so
 * each thread builds and keeps its own object. Because of this, SimpleDateFormat, which is not
 * thread-safe, is not shared across threads through this holder.
 */
package app.exec;

import app.collections.ListenableFutures;
import app.compose.ChoreographerFrames;
import app.tiles.BackgroundModifier;
import app.time.TimeZones;
import app.util.StringResources;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class HandlerLooperLocal extends ThreadLocal {
    // selects which per-thread value initialValue() creates
    public final int kind;

    public HandlerLooperLocal(int i) {
        this.kind = i;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                // The main thread reuses the shared main executor instead of creating a new
                // Handler.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    return StringResources.mainExecutor();
                }
                // A thread without a Looper can't host a Handler, so it gets null and callers must
                // handle that.
                if (Looper.myLooper() == null) {
                    return null;
                }
                Looper myLooper = Looper.myLooper();
                Handler handler = new Handler(myLooper);
                return new HandlerExecutor(handler);
            case 1:
                // The US locale keeps day and month names in English whatever the device locale,
                // and non-lenient parsing rejects out-of-range fields instead of rolling them
                // over.
                DateFormat dateFormat2 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                dateFormat2.setLenient(false);
                dateFormat2.setTimeZone(TimeZones.UTC);
                return dateFormat2;
            case 2:
                return new Random();
            default:
                Object shared = ChoreographerFrames.shared;
                Choreographer instance = Choreographer.getInstance();
                Looper myLooper2 = Looper.myLooper();
                // Frame callbacks need a Looper on the calling thread, so this kind fails fast
                // when there is none.
                if (myLooper2 == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler handler2 = ListenableFutures.handlerFor(myLooper2);
                ChoreographerFrames choreographerFrames2 = new ChoreographerFrames(instance, handler2);
                return BackgroundModifier.wrap(choreographerFrames2, choreographerFrames2.handler);
        }
    }
}
