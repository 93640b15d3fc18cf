package app.work;

/** Stands in for Firebase's cancellable work (an AAR) under an invented name: {@code cancel(interrupt)}. */
public interface CancellableWork {
    boolean cancel(boolean mayInterruptIfRunning);
}
