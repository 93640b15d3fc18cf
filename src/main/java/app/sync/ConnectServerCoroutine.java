package app.sync;

import im.amika.Bells;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConnectServerCoroutine extends f4.i_2 implements m4.e_2 {
    public final ChatSync chatStore;
    public final String address;

    public ConnectServerCoroutine(ChatSync chatStore, kotlin.coroutines.Continuation continuation, String address) {
        super(2, continuation);
        this.chatStore = chatStore;
        this.address = address;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object value) {
        return new ConnectServerCoroutine(chatStore, continuation, address);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        ConnectServerCoroutine coroutine = (ConnectServerCoroutine) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope);
        kotlin.Unit unit = Z3.p_2.a;
        return coroutine.l(unit);
    }

    @Override
    public final Object l(Object obj) {
        try {
            return resume(obj);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    private Object resume(Object obj) throws Exception {
        N4.d_2.z(obj);

        byte[] len = this.chatStore.identityKey;
        // Stops before any network or storage work when no identity key is loaded.
        if (len == null) {
            throw new IllegalStateException("нет ключа");
        }

        String str = this.address;

        String trimmed = v4.l_2.B0(v4.l_2.z0(str).toString(), '/');

        // default to https when no scheme is given
        if (!v4.l_2.X(trimmed, "://")) {
            trimmed = "https://".concat(trimmed);
        }
        String url = trimmed;
        JSONObject node = new JSONObject(ChatSync.loadNodeRecord(this.chatStore, url));
        Set entries = Bells.FEATURES;

        // The fetched node is merged into storage as a one-element JSONArray before the session is
        // opened.
        RelayUtils.mergeNodes(chatStore.storage, new JSONArray().put(node));
        ServerAccount account = this.chatStore.openSession((String) null, len);
        if (account == null) {
            // The failure message comes from a string resource through getText, so it follows the
            // app's locale.
            throw new IllegalStateException(this.chatStore.getText(2131820643).toString());
        }
        boolean checkLogin = this.chatStore.isMissingId();
        // Switches to the new session only when isMissingId() is false; nodes are saved in both
        // cases.
        if (!checkLogin) {
            this.chatStore.switchSession(account, false);
        }
        this.chatStore.saveNodes();
        // Returns the boolean from Handler.post, which tells whether the ActionRunner was queued.
        return this.chatStore.mainHandler.post(new ActionRunner(this.chatStore, 22));
    }

    // Rethrows checked exceptions (the server's IOException, JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
