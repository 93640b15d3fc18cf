package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands in for AndroidX lifecycle-runtime's {@code LifecycleRegistry} (an AAR) under the short
 * name the Java code uses: {@code a} is the lifecycle's coroutine-scope slot (the real
 * {@link Lifecycle#getInternalScopeRef()}), {@code d} the current state. Observers are moved
 * through each event in turn up to or down to the state, as the real registry does.
 */
public class x_2 extends Lifecycle {
    public final AtomicReference<Object> a;
    public volatile o_2 d = o_2.INITIALIZED;

    private final WeakReference<LifecycleOwner> owner;
    private final Map<LifecycleObserver, Tracked> observers = new LinkedHashMap<>();

    private static final class Tracked {
        final LifecycleEventObserver observer;
        o_2 state;

        Tracked(LifecycleEventObserver observer, o_2 state) {
            this.observer = observer;
            this.state = state;
        }
    }

    public x_2(LifecycleOwner owner) {
        this.owner = new WeakReference<>(owner);
        this.a = getInternalScopeRef();
    }

    /** addObserver under its short name. */
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        Tracked tracked;
        synchronized (observers) {
            if (observers.containsKey(observer)) return;
            tracked = new Tracked(Lifecycling.lifecycleEventObserver(observer),
                    d == o_2.DESTROYED ? o_2.DESTROYED : o_2.INITIALIZED);
            observers.put(observer, tracked);
        }
        moveUp(tracked, d);
    }

    /** removeObserver under its short name. */
    public void f(LifecycleObserver observer) {
        removeObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    @Override
    public State getCurrentState() {
        return d.real();
    }

    public void setCurrentState(State state) {
        moveTo(o_2.of(state));
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(o_2.of(event.getTargetState()));
    }

    private void moveTo(o_2 next) {
        if (d == next) return;
        d = next;
        List<Tracked> snapshot;
        synchronized (observers) {
            snapshot = new ArrayList<>(observers.values());
        }
        // Down-moves go newest first, up-moves oldest first, as the real registry orders them.
        for (int i = snapshot.size() - 1; i >= 0; i--) moveDown(snapshot.get(i), next);
        for (Tracked tracked : snapshot) moveUp(tracked, next);
    }

    private boolean stillObserving(Tracked tracked) {
        synchronized (observers) {
            return observers.containsValue(tracked);
        }
    }

    private void moveUp(Tracked tracked, o_2 target) {
        while (tracked.state.compareTo(target) < 0 && stillObserving(tracked)) {
            Event event = Event.Companion.upFrom(tracked.state.real());
            if (event == null) return;
            dispatch(tracked, event);
        }
    }

    private void moveDown(Tracked tracked, o_2 target) {
        while (tracked.state.compareTo(target) > 0 && stillObserving(tracked)) {
            Event event = Event.Companion.downFrom(tracked.state.real());
            if (event == null) return;
            dispatch(tracked, event);
        }
    }

    private void dispatch(Tracked tracked, Event event) {
        tracked.state = o_2.of(event.getTargetState());
        tracked.observer.onStateChanged(owner.get(), event);
    }
}
