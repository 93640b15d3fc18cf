/*
 * Coroutine body that revokes a device on the chain. It fetches the account's epoch and nonce from
 * the server using the book's token. It builds a revoke transaction for the book's uin with the
 * next nonce and the signing public key of numericCode, signs it with a key branched from the
 * seed, and submits the encoded bytes. create stores the scope value on the new instance, and
 * invoke runs it and returns Unit, discarding invokeSuspend's result.
 */
package app.sync;

import kotlin.jvm.functions.Function2;
import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import im.amika.core.Chain;
import im.amika.core.Crypto;
import im.amika.core.Keys;
import im.amika.core.Server;
import im.amika.core.Store;
import results.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RevokeDeviceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ChatSync sync;
    public final Store.Book book;
    public final byte[] numericCode;
    public final byte[] seed;

    public RevokeDeviceTask(ChatSync chatSync, Store.Book book, byte[] bArr, byte[] bArr2, Continuation continuation) {
        super(2, continuation);
        this.sync = chatSync;
        this.book = book;
        this.numericCode = bArr;
        this.seed = bArr2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte[] numericCode = this.numericCode;
        byte[] seed = this.seed;
        RevokeDeviceTask revokeDeviceTask = new RevokeDeviceTask(this.sync, this.book, numericCode, seed, continuation);
        revokeDeviceTask.scope = value;
        return revokeDeviceTask;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        RevokeDeviceTask task = (RevokeDeviceTask) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ChatSync sync = this.sync;
        Store.Book book = this.book;
        byte[] numericCode = this.numericCode;
        byte[] seed = this.seed;
        // Any failure, from the account lookup to submission, is logged and then rethrown to the
        // caller.
        try {
            Server.ChainAccount account = sync.server.chainMe(book.getToken());
            // The nonce sent is one past the account's nonce; for example, a nonce of 41 gives 42.
            Chain.Tx tx = Chain.INSTANCE.revokeDevice(book.getUin(), account.getEpoch(), account.getNonce() + 1L,
                    Keys.INSTANCE.signingPublic(numericCode));
            // The signing key is branched from the seed under a fixed label rather than taken from
            // the book.
            tx.sign(Crypto.INSTANCE.branch(seed, "amika/identity/v1"));
            sync.server.submitChain(tx.getEncoded());
        } catch (Throwable th) {
            ResultKt.logError(th);
            // Unchecked exceptions and errors are rethrown as they are, and any checked throwable
            // is wrapped in a RuntimeException.
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof Error) {
                throw (Error) th;
            }
            throw new RuntimeException(th);
        }
        return Unit.INSTANCE;
    }
}
