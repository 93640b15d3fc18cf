package o3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;

import java.util.concurrent.Executor;

/**
 * Stands in for Play services tasks' {@code Task} (an AAR) under an invented package; the work is
 * in {@link p_2}, the short name the Java code mostly uses.
 */
public abstract class Task {
    public abstract boolean isComplete();

    public abstract boolean k();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract p_2 e(Executor executor, d_2 listener);

    public abstract p_2 c(d_2 listener);

    public abstract p_2 g(Executor executor, Continuation continuation);

    public abstract p_2 l(Executor executor, SuccessContinuation continuation);
}
