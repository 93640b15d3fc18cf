/*
 * A coroutine body bound to a ChatSync that turns a user-entered relay address into a verified
 * node record. The address gets an https scheme when it has none and must contain a non-empty
 * host. The record loaded for it is then parsed into a record and signature pair. The record is
 * returned only when its signature check passes; every other outcome throws an
 * IllegalStateException carrying a localized message.
 */
package app.sync;

import im.amika.core.ChainProof;

import java.net.URI;

import org.json.JSONObject;

public final class ChainNodeResolver extends f4.i_2 implements m4.e_2 {
    /**
     * Set on the fresh copy that a() creates, before l() reads it.
     */
    public Object scope;
    public final String $url;
    public final ChatSync this$0;

    public ChainNodeResolver(ChatSync chatSync, kotlin.coroutines.Continuation continuation, String str) {
        super(2, continuation);
        this.$url = str;
        this.this$0 = chatSync;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        // a() builds a new instance for each invocation, so each run gets its own scope field.
        ChainNodeResolver chainNodeResolver = new ChainNodeResolver(this.this$0, continuation, this.$url);
        chainNodeResolver.scope = obj;
        return chainNodeResolver;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // g() creates a fresh instance through a() and runs l() on it straight away.
        return ((ChainNodeResolver) a((kotlin.coroutines.Continuation) obj2, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object obj) {
        try {
            N4.d_2.z(obj);
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
            String address = v4.l_2.z0(this.$url).toString();
            // Şeması olmayan adrese https:// eklenir.
            if (!v4.l_2.X(address, "://")) {
                address = "https://" + address;
            }
            String url = v4.l_2.B0(address, '/');
            Object hostResult;
            try {
                // URI syntax errors are caught instead of escaping. A kotlin.Result.Failure result
                // is then treated the same as a missing host.
                hostResult = new URI(url).getHost();
            } catch (Throwable th) {
                hostResult = N4.d_2.g(th);
            }
            String host = (String) (hostResult instanceof kotlin.Result.Failure ? null : hostResult);
            if (host == null || host.length() == 0) {
                throw new IllegalStateException(this.this$0.getText(R.string.relay_invalid_url).toString());
            }
            kotlin.Pair parsed = ChatSync.parseRelayRecord(new JSONObject(ChatSync.loadNodeRecord(this.this$0, url)));
            Z3.h_2 nodeRecord = parsed == null ? null : new Z3.h_2(parsed.getFirst(), parsed.getSecond());
            // A null pair from parseRelayRecord is reported as relay_no_record.
            if (nodeRecord == null) {
                throw new IllegalStateException(this.this$0.getText(R.string.relay_no_record).toString());
            }
            ChainProof.NodeRecord nodeRecord2 = (ChainProof.NodeRecord) nodeRecord.a;
            // The second element of the pair is the byte array handed to verified().
            if (nodeRecord2.verified((byte[]) nodeRecord.b)) {
                return nodeRecord2;
            }
            throw new IllegalStateException(this.this$0.getText(R.string.relay_bad_sig).toString());
        } catch (Throwable throwable) {
            // Every failure, including checked exceptions such as org.json's JSONException, is
            // rethrown unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // İşaretli istisnaları bildirmeden yeniden fırlatır.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
