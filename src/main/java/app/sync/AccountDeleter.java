/*
 * Deletes the signed-in account as the body of a coroutine. If an identity key is held, it first
 * reads the identity's chain record, and if needed submits a signed retire transaction. It then
 * clears the cached key, asks the server to delete the account and posts action 23 to the main
 * handler. It returns TRUE only when the server deletion succeeds. A non-not-found chain error or
 * a failed deletion shows a message and returns FALSE.
 */
package app.sync;

import im.amika.core.Chain;
import im.amika.core.Crypto;
import im.amika.core.Server;
import im.amika.core.Store;

import org.json.JSONObject;

import Z3.Unit;
import kotlin.coroutines.Continuation;
import f4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import n4.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AccountDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatSync store;

    public AccountDeleter(ChatSync chatStore, Continuation continuation) {
        super(2, continuation);
        this.store = chatStore;
    }

    @Override
    public final Continuation a(Continuation completion, Object value) {
        // Builds a fresh instance bound to the new completion, carrying over the same ChatSync.
        AccountDeleter accountDeleter = new AccountDeleter(this.store, completion);
        return accountDeleter;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Runs the body straight away on a new instance, passing Unit as the resumed value.
        return ((AccountDeleter) a((Continuation) p2, scope)).l(Unit.a);
    }

    @Override
    public final Object l(Object obj) {
        N4.d_2.z(obj);
        ChatSync store = this.store;
        Store.Book book = store.book;
        // Without a book there is no token to authenticate with, so nothing is attempted.
        if (book == null) {
            return Boolean.FALSE;
        }
        byte[] identityKey = store.identityKey;
        Server server = store.server;
        if (identityKey != null) {
            // Retire the identity on the chain first, unless it is already retired or unknown.
            try {
                JSONObject jSONObject = new JSONObject(server.chainMeRaw(book.getToken()));
                if (jSONObject.optBoolean("known") && !Intrinsics.b(jSONObject.optString("status"), "retired")) {
                    // The transaction uses the chain's nonce plus one, so a record reporting nonce
                    // 7 yields a transaction with nonce 8.
                    Chain.Tx tx = Chain.INSTANCE.retire(book.getUin(), jSONObject.getLong("epoch"),
                            1L + jSONObject.getLong("nonce"));
                    tx.sign(Crypto.INSTANCE.branch(identityKey, "amika/identity/v1"));
                    server.submitChain(tx.getEncoded());
                }
            } catch (Throwable th) {
                // Not-found chain errors are tolerated, so deletion still goes ahead for an
                // identity the chain does not have.
                if (!ChatSync.isNotFound(store, th)) {
                    store.showMessage(store.describeError(th));
                    return Boolean.FALSE;
                }
            }
        }
        // The cached key is cleared before the server call, so it stays cleared even when deletion
        // fails.
        store.cachedKey = null;
        try {
            server.deleteAccount(book.getToken());
        } catch (Throwable th) {
            store.showMessage(store.describeError(th));
            return Boolean.FALSE;
        }
        store.mainHandler.post(new ActionRunner(store, 23));
        return Boolean.TRUE;
    }
}
