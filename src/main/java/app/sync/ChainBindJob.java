/*
 * Coroutine body that settles a contact's keys and then applies a chain proof. When no signing key
 * is passed in, it may first fetch the contact's identity keys from the node. It records them only
 * if their binding checks out, any signing key already known matches, and verifyWithTimeout
 * confirms them. It then picks a signing key, fetches a chain proof and applies it. It does
 * nothing when ChatSync has no book, and every path returns Unit.
 */
package app.sync;

import android.util.Log;

import im.amika.core.ChainProof;
import im.amika.core.Crypto;
import im.amika.core.Known;
import im.amika.core.Server;
import im.amika.core.Store;

import java.util.Arrays;

/**
 * Сверяет ключи собеседника, полученные от узла, и затем применяет доказательство цепочки.
 * Без явно переданного ключа подписи цепочка запрашивается не чаще раза в неделю, если не {@code force}.
 */
public final class ChainBindJob extends f4.i_2 implements m4.e_2 {
    public Object scope;
    public final ChatSync app;

    public final Store.Talk talk;

    public final byte[] signingKey;

    public final boolean force;

    public ChainBindJob(ChatSync chatStore, Store.Talk talk, byte[] signingKey, boolean force, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.app = chatStore;
        this.talk = talk;
        this.signingKey = signingKey;
        this.force = force;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object scope) {
        ChainBindJob job = new ChainBindJob(this.app, this.talk, this.signingKey, this.force, continuation);
        job.scope = scope;
        return job;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // Builds a new job through a and runs its body at once with Unit as the resume value.
        return ((ChainBindJob) a((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            N4.d_2.z(result);
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
            ChatSync chatStore = this.app;
            Store.Book book = chatStore.book;
            kotlin.Unit unit = Z3.p_2.a;
            if (book == null) return unit;
            Store.Talk talk = this.talk;
            // boundMatches is true only when an agreement key is known and equals the stored bound
            // agreement byte for byte; a null on either side leaves it false.
            byte[] agreement = talk.getKnown().getAgreement();
            boolean boundMatches = false;
            if (agreement != null) {
                byte[] bound = talk.getBoundAgreement();
                boundMatches = bound != null && Arrays.equals(bound, agreement);
            }
            byte[] keychainSourceKey = this.signingKey;
            // The node is asked only when no key was passed in and either no signing key is known
            // yet or the bound agreement is out of date. A thrown fetch becomes a Result failure
            // and is treated like no answer.
            if (keychainSourceKey == null && (talk.getKnown().getSigning() == null || !boundMatches)) {
                Object fetched;
                try {
                    fetched = chatStore.fetchIdentity(talk.getUin());
                } catch (Throwable th) {
                    fetched = N4.d_2.g(th);
                }
                Server.IdentityKeys identityKeys = (Server.IdentityKeys) (fetched instanceof kotlin.Result.Failure ? null : fetched);
                // Keys go on only if Crypto.bound accepts the identity key, DH key and signature
                // together, and any signing key already known equals the fetched identity key;
                // otherwise nothing is stored and the chain step below still runs.
                if (identityKeys != null && Crypto.INSTANCE.bound(identityKeys.getIdentityKey(), identityKeys.getIdentityDHKey(), identityKeys.getIdentityDHSignature())) {
                    byte[] keychainSigningKey = talk.getKnown().getSigning();
                    if (keychainSigningKey == null || Arrays.equals(keychainSigningKey, identityKeys.getIdentityKey())) {
                        if (n4.j_2.b(chatStore.verifyWithTimeout(talk.getUin(), identityKeys.getIdentityKey()), Boolean.TRUE)) {
                            // A Changed verdict from Known.check first calls onKeysChanged. The
                            // new DH key is then stored as the bound agreement, and ActionRunner
                            // kind 21 is posted to the main handler.
                            if (Known.INSTANCE.check(talk.getKnown(), identityKeys.getIdentityKey(), identityKeys.getIdentityDHKey())
                                    == Known.Verdict.Changed) {
                                chatStore.onKeysChanged(talk);
                            }
                            talk.setBoundAgreement(identityKeys.getIdentityDHKey());
                            chatStore.mainHandler.post(new ActionRunner(chatStore, 21));
                        } else {
                            // Keys that verifyWithTimeout does not confirm are only logged under
                            // the Amika tag, and the talk is left untouched.
                            f4.f_2.a(Log.i("Amika",
                                    "\u0446\u0435\u043f\u043e\u0447\u043a\u0430: \u043a\u043b\u044e\u0447\u0438 \u043e\u0442 \u0443\u0437\u043b\u0430 \u043d\u0435 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u044b \u2014 \u043d\u0435 \u0437\u0430\u043f\u043e\u043c\u0438\u043d\u0430\u0435\u043c"));
                        }
                    }
                }
            }
            byte[] keychainSigningKey2 = keychainSourceKey;
            // An explicit key is used as given; otherwise the known signing key is used, and with
            // neither the job ends here.
            if (keychainSourceKey == null) {
                keychainSigningKey2 = talk.getKnown().getSigning();
                if (keychainSigningKey2 == null) return unit;
            }
            // 604800000 мс — неделя
            if (!this.force && keychainSourceKey == null && talk.getChainAt() > 0 && System.currentTimeMillis() - talk.getChainAt() < 604800000) return unit;
            // Reached only when force is set, a key was given, chainAt is 0 or less, or the last
            // chain is at least a week old. A null proof ends the job without applying anything.
            ChainProof.Answer chainProof = chatStore.getChainProof(talk.getUin());
            if (chainProof == null) return unit;
            chatStore.applyChainProof(talk, chainProof, keychainSigningKey2);
            return unit;
    }
}
