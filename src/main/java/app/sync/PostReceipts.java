package app.sync;

import im.amika.core.Server;

import java.util.List;

/**
 * Two-argument callback that posts this chat's receipts to the given server with the given token.
 * Both are null-checked before the post.
 */
public final class PostReceipts implements m4.e_2 {
    public final long chatId;
    public final List receipts;

    public PostReceipts(long chatId, List list) {
        this.chatId = chatId;
        this.receipts = list;
    }

    @Override
    public final Object g(Object obj, Object tokenArg) {
        Server node = (Server) obj;
        String token = (String) tokenArg;
        n4.j_2.f(node, "node");
        n4.j_2.f(token, "token");
        node.postReceipts(this.chatId, this.receipts, token);
        return Z3.p_2.a;
    }
}
