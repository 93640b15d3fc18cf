/*
 * Two-argument function that posts one chat's read receipts to a server node. g() takes the Server
 * and a token string, checks both through n4.j_2.f, and calls postReceipts with the stored chat id
 * and list.
 */
package app.sync;

import im.amika.core.Server;

import java.util.List;

public final class PostReceipts implements m4.e_2 {
    public final long chatId;
    public final List receipts;

    public PostReceipts(long chatId, List list) {
        this.chatId = chatId;
        this.receipts = list;
    }

    @Override
    public final Object g(Object obj, Object tokenArg) {
        try {
            return call(obj, tokenArg);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    private Object call(Object obj, Object tokenArg) throws Exception {
        // The argument order matters: the node must come first and the token second, or these
        // casts throw ClassCastException.
        Server node = (Server) obj;
        String token = (String) tokenArg;
        n4.j_2.f(node, "node");
        n4.j_2.f(token, "token");
        node.postReceipts(this.chatId, this.receipts, token);
        return Z3.p_2.a;
    }

    // Rethrows checked exceptions (the server's IOException, JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
