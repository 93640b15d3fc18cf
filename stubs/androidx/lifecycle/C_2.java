package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for AndroidX lifecycle-livedata-core's {@code LiveData} (an AAR) under the short name
 * the Java code uses: {@code a} the data lock, {@code f} the pending posted value, {@code k} the
 * "not set" marker, {@code d()} getValue, {@code j} setValue, {@code f(observer)} observeForever,
 * {@code i(observer)} removeObserver. Values are delivered on the main looper.
 */
public class C_2 {
    public static final Object k = new Object();

    public final Object a = new Object();
    public volatile Object f = k;

    private volatile Object data;
    private int version = -1;
    private final Map<Observer, Integer> observers = new LinkedHashMap<>();

    public C_2() {
        data = k;
    }

    public C_2(Object value) {
        data = value;
        version = 0;
    }

    /** getValue: null until a value is set. */
    public Object d() {
        Object value = data;
        return value == k ? null : value;
    }

    /** setValue: main thread only, as in the real class. */
    public void j(Object value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        version++;
        data = value;
        dispatch();
    }

    /** postValue: the last value posted before the main looper runs is the one set. */
    public void postValue(Object value) {
        boolean post;
        synchronized (a) {
            post = f == k;
            f = value;
        }
        if (!post) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            Object pending;
            synchronized (a) {
                pending = f;
                f = k;
            }
            j(pending);
        });
    }

    /** observeForever. */
    public void f(Observer observer) {
        synchronized (observers) {
            if (observers.containsKey(observer)) return;
            observers.put(observer, -1);
        }
        if (version >= 0) dispatch();
    }

    /** removeObserver. */
    public void i(Observer observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    private void dispatch() {
        Map<Observer, Integer> snapshot;
        synchronized (observers) {
            snapshot = new LinkedHashMap<>(observers);
        }
        for (Map.Entry<Observer, Integer> entry : snapshot.entrySet()) {
            int seen = entry.getValue();
            if (seen >= version) continue;
            synchronized (observers) {
                if (!observers.containsKey(entry.getKey())) continue;
                observers.put(entry.getKey(), version);
            }
            entry.getKey().onChanged(d());
        }
    }
}
