package com.google.android.gms.tasks;

/** Stands in for Play services tasks' {@code Continuation} (an AAR): the next step after a task completes. */
public interface Continuation<T, R> {
    R then(o3.p_2 task) throws Exception;
}
