/*
 * Adapts two-argument calls to one of several actions picked by classId, with target holding the
 * object each action needs. The actions are server calls that take a token, a SharedPreferences
 * long write, forwarding a float to a callback, updating a swipe offset, or putting an entry into
 * a T0.v_2. g delegates to call and rethrows checked exceptions unchanged through sneakyThrow.
 */
package app.sync;

import android.content.SharedPreferences;

import app.ui.SwipeState;
import im.amika.core.Chain;
import im.amika.core.Server;
import im.amika.core.Store;

public final class ServerCallLambda implements m4.e_2 {
    public final Object target;
    public final int classId;

    public ServerCallLambda(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        try {
            return call(obj, obj2);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    private Object call(Object obj, Object obj2) throws Exception {
        // case 1 sits after default in the source but is still selected when classId is 1; default
        // takes every value not listed, including negative ones.
        switch (this.classId) {
            case 0:
                Server server = (Server) obj;
                String token = (String) obj2;
                n4.j_2.f(server, "node");
                n4.j_2.f(token, "token");
                return server.chainProofRaw(((Store.Book) this.target).getUin(), token);
            case 2:
                Server server2 = (Server) obj;
                n4.j_2.f(server2, "node");
                // The second argument is checked but not sent; submitChainIssued receives only the
                // transaction's encoded form.
                n4.j_2.f((String) obj2, "<unused var>");
                return server2.submitChainIssued(((Chain.Tx) this.target).getEncoded());
            case 3:
                String str = (String) obj;
                long longValue = ((Long) obj2).longValue();
                // apply writes asynchronously, so the value may not yet be on disk when this
                // returns.
                n4.j_2.f(str, "name");
                ((SharedPreferences) this.target).edit().putLong(str, longValue).apply();
                return Z3.p_2.a;
            case 4:
                Float value = (Float) obj;
                value.floatValue();
                ((Float) obj2).floatValue();
                ((m4.c_2) this.target).invoke(value);
                return Z3.p_2.a;
            case 5:
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                SwipeState swipeState = (SwipeState) this.target;
                // maxOffset is read on each call; the first float goes to l1.c_2.m with bounds 0
                // and maxOffset, the result is stored, and the second float is unused.
                float clamp = l1.c_2.m(floatValue, 0.0f, swipeState.maxOffset.h());
                swipeState.offset.i(clamp);
                return Z3.p_2.a;
            default:
                Integer index = (Integer) obj;
                index.intValue();
                b1.d_2 box = (b1.d_2) obj2;
                n4.j_2.f(box, "box");
                ((T0.v_2) this.target).put(index, box);
                return Z3.p_2.a;
            case 1:
                Server server3 = (Server) obj;
                String token3 = (String) obj2;
                n4.j_2.f(server3, "node");
                n4.j_2.f(token3, "token");
                server3.putLineage((byte[]) this.target, token3);
                return Z3.p_2.a;
        }
    }

    // Rethrows checked exceptions (the server's IOException, JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) even though no
        // value ever comes back.
        throw (T) thrown;
    }
}
