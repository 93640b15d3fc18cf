package app.gmstasks;

/** Stands in for Play services tasks' {@code Tasks.forResult} under an invented name: {@code completed}. */
public final class TaskResults {
    private TaskResults() {
    }

    public static o3.p_2 completed(Object result) {
        o3.p_2 task = new o3.p_2();
        task.n(result);
        return task;
    }
}
