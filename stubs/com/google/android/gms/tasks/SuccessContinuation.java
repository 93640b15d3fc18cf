package com.google.android.gms.tasks;

/** Stands in for Play services tasks' {@code SuccessContinuation} (an AAR): the next task after a success. */
public interface SuccessContinuation<T, R> {
    o3.p_2 then(T result) throws Exception;
}
