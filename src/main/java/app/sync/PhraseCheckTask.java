/*
 * Coroutine body that checks a list of words against the stored seed. It loads the bytes saved
 * under "seed" and derives the signing public key from them. It then returns whether
 * Passcode.phraseMatches accepts the words for that key. create and invoke only copy the
 * controller and word list into a fresh instance and run it at once.
 */
package app.sync;

import kotlin.jvm.functions.Function2;
import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import im.amika.core.Crypto;
import im.amika.core.Passcode;
import results.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class PhraseCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PasscodeController controller;
    public final List words;

    public PhraseCheckTask(PasscodeController passcodeController, List list, Continuation continuation) {
        super(2, continuation);
        this.controller = passcodeController;
        this.words = list;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new PhraseCheckTask(this.controller, this.words, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((PhraseCheckTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        byte[] bytes = this.controller.store.loadBytes("seed");
        // With no stored seed, the public key stays null and phraseMatches receives null.
        byte[] publicKey = bytes != null ? Crypto.INSTANCE.signingPublicKey(bytes) : null;
        return Passcode.INSTANCE.phraseMatches(this.words, publicKey);
    }
}
