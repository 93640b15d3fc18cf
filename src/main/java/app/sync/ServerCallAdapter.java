/*
 * Two-argument callback whose behaviour is fixed by kind. Kinds 0 to 3 call the node: helpers,
 * chainMeRaw paired with the address, treeKeysRaw, and chainMeRaw alone. Kinds 4 and 6 build a key
 * from a media item or from a talk. Kinds 5 and 7 return Unit or false whatever they get, and any
 * other kind compares two devices. g lets checked exceptions from call escape as they are through
 * sneakyThrow.
 */
package app.sync;


import im.amika.core.ChainProof;
import im.amika.core.ChatMedia;
import im.amika.core.Server;
import im.amika.core.Store;

import java.util.List;

/** Двухаргументные колбэки (запросы к узлу, ключи, сравнение устройств); вид задаёт {@code kind}. */
public final class ServerCallAdapter implements m4.e_2 {

    public final int kind;

    public ServerCallAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object first, Object second) {
        try {
            return call(first, second);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    private Object call(Object first, Object second) throws Exception {
        switch (this.kind) {
            case 0:
                Server server = (Server) first;
                String token = (String) second;
                n4.j_2.f(server, "node");
                n4.j_2.f(token, "token");
                return server.helpers(token);
            case 1:
                Server node = (Server) first;
                // Kind 1 returns the raw chain paired with the address of the node that gave it.
                String chain = node.chainMeRaw((String) second);
                String address = node.getAddress();
                return new kotlin.Pair(chain, address);
            case 2:
                Server node2 = (Server) first;
                String str = (String) second;
                n4.j_2.f(node2, "node");
                n4.j_2.f(str, "<unused var>");
                // The second argument is checked for null but not sent, because treeKeysRaw takes
                // no argument.
                return node2.treeKeysRaw();
            case 3:
                Server node3 = (Server) first;
                String token3 = (String) second;
                n4.j_2.f(node3, "node");
                n4.j_2.f(token3, "token");
                return node3.chainMeRaw(token3);
            case 4:
                ((Integer) first).intValue();
                ChatMedia.Item media = (ChatMedia.Item) second;
                n4.j_2.f(media, "it");
                // The key is the letter id followed directly by the file id with no separator; for
                // example, letter id 12 and file id 3 give voice-123.
                return "voice-" + media.getLetterId() + media.getFile().getId();
            case 5:
                List list = (List) first;
                m4.a_2 function0 = (m4.a_2) second;
                n4.j_2.f(list, "<unused var>");
                n4.j_2.f(function0, "<unused var>");
                return Z3.p_2.a;
            case 6:
                ((Integer) first).intValue();
                Store.Talk talk = (Store.Talk) second;
                n4.j_2.f(talk, "talk");
                // Kind 6 keys a talk by its uin, boxed as an Integer. The first argument is only
                // unboxed, so it must be a non-null Integer.
                return Integer.valueOf(talk.getUin());
            case 7:
                Store.Letter letter = (Store.Letter) first;
                Store.File file = (Store.File) second;
                n4.j_2.f(letter, "<unused var>");
                n4.j_2.f(file, "<unused var>");
                return Boolean.FALSE;
            default:
                // Every kind outside 0 to 7 orders two devices by their keys, unsigned, a shorter
                // key first when it is the other's prefix (as Leaf writes them).
                return Integer.valueOf(java.util.Arrays.compareUnsigned(((ChainProof.Device) first).getKey(), ((ChainProof.Device) second).getKey()));
        }
    }

    // Rethrows checked exceptions (the server's IOException, JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is and the
        // method never returns normally.
        throw (T) thrown;
    }
}
