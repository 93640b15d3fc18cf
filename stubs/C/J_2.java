// Stands in for an R8 merged lambda group under the short name C.J_2: kind 7 is Firebase remote
// config's activate step (a Play services tasks Continuation over the fetched and active config
// tasks); c() cancels what a camera kind waits on.
package C;

import com.google.android.gms.tasks.Continuation;

import java.util.Map;
import java.util.concurrent.Future;

public class J_2 implements Continuation {
    public final Object a;
    public final Object b;
    public final Object d;
    public final int kind;

    public J_2(Object a, Object b, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object then(o3.p_2 task) {
        // kind 7: the fetched values become active when the fetch succeeded and they differ
        Q3.b_2 remoteConfig = (Q3.b_2) a;
        o3.p_2 fetched = (o3.p_2) b;
        o3.p_2 done = new o3.p_2();
        if (!fetched.k() || fetched.getResult() == null) {
            done.n(Boolean.FALSE);
            return done;
        }
        Map fresh = (Map) fetched.getResult();
        boolean changed = !fresh.equals(remoteConfig.d.values());
        if (changed) remoteConfig.d.put(fresh);
        done.n(changed);
        return done;
    }

    public void c() {
        if (a instanceof Future) ((Future) a).cancel(false);
    }
}
