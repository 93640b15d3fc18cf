// Stands in for kotlin.collections.CollectionsKt (its __CollectionsKt part), kotlin.text.CharsKt and Play services Tasks (Y, q)
// under the short name a4.n_2, an R8 merge of several classes' statics; each member hands on to the stdlib.
// Compose members: z = KeyEventType equality, i = Modifier.alpha, o = Modifier.border (kept; nothing is drawn), F = a material icon
// getter (a placeholder carrying its place).
package a4;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

public final class n_2 {
    private n_2() {
    }

    /** listOf(element) */
    public static <T> List<T> K(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    public static List L(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull(element) */
    public static List M(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** listOfNotNull(vararg elements) */
    public static List N(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /** build(listBuilder) */
    public static b4.b_2 p(b4.b_2 builder) {
        return builder;
    }

    /** throwIndexOverflow */
    public static void W() {
        CollectionsKt.throwIndexOverflow();
    }

    /** throwIndexOverflow, as an indexed loop calls it when its index wraps */
    public static void X() {
        CollectionsKt.throwIndexOverflow();
    }

    /** CharsKt.isWhitespace */
    public static boolean J(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** CharsKt.checkRadix */
    public static int s(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /**
     * Play services tasks' Tasks.whenAll, merged here: done once every task is; fails with an
     * ExecutionException naming how many failed, is canceled if one was, else succeeds with null.
     */
    public static o3.p_2 Y(o3.p_2[] tasks) {
        o3.p_2 all = new o3.p_2();
        java.util.concurrent.atomic.AtomicInteger left = new java.util.concurrent.atomic.AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            all.n(null);
            return all;
        }
        for (o3.p_2 task : tasks) {
            task.e(Runnable::run, done -> {
                if (left.decrementAndGet() != 0) return;
                int failed = 0;
                Exception first = null;
                boolean canceled = false;
                for (o3.p_2 t : tasks) {
                    if (t.isCanceled()) {
                        canceled = true;
                    } else if (t.getException() != null) {
                        failed++;
                        if (first == null) first = t.getException();
                    }
                }
                if (first != null) {
                    all.m(new java.util.concurrent.ExecutionException(failed + " out of " + tasks.length + " underlying tasks failed", first));
                } else if (canceled) {
                    all.cancel();
                } else {
                    all.n(null);
                }
            });
        }
        return all;
    }

    /** Play services tasks' Tasks.call(executor, callable), merged here: its result or failure. */
    public static o3.p_2 q(java.util.concurrent.Executor executor, java.util.concurrent.Callable callable) {
        o3.p_2 task = new o3.p_2();
        executor.execute(() -> {
            try {
                task.n(callable.call());
            } catch (Exception e) {
                task.m(e);
            } catch (Throwable t) {
                task.m(new RuntimeException(t));
            }
        });
        return task;
    }

    public static boolean z(int type, int other) {
        return type == other;
    }

    public static app.modifier.Modifier i(Object modifier, float alpha) {
        return util.Extras.alpha(modifier, alpha);
    }

    public static app.modifier.Modifier o(Object modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return util.Extras.border(modifier, width, color, shape);
    }

    public static i1.d_2 F() {
        return (i1.d_2) androidx.compose.material.icons.IconsKt.materialIcon("a4.n_2.F");
    }
}
