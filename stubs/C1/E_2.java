// Stands in for an R8 merged lambda group under the short name C1.E_2: kind 17 is Firebase remote
// config's fetch tail (a Play services tasks SuccessContinuation whose task completes with null);
// kind 0 is CameraX video's default encoder factory, which a Recorder holds.
package C1;

import com.google.android.gms.tasks.SuccessContinuation;

public class E_2 implements SuccessContinuation {
    public final int kind;

    public E_2(int kind) {
        this.kind = kind;
    }

    @Override
    public o3.p_2 then(Object result) {
        o3.p_2 done = new o3.p_2();
        done.n(null);
        return done;
    }
}
