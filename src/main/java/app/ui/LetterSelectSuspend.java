/*
 * A coroutine body that copies one of two candidate letters into a letter state and records in a
 * Boolean state which one it took. It never suspends: invoke builds a fresh instance through
 * create and runs invokeSuspend straight away on the calling thread. If both letters are null,
 * neither state is touched.
 */
package app.ui;

import im.amika.core.Store;

import java.util.List;

public final class LetterSelectSuspend extends Coroutines.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Store.Letter trueLetter;
    public final Store.Letter falseLetter;
    public final compose.MutableState letterState;
    public final compose.MutableState flagState;

    public LetterSelectSuspend(Store.Letter trueLetter, Store.Letter falseLetter, compose.MutableState letterState, compose.MutableState flagState, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the scope-and-continuation form of invoke.
        super(2, completion);
        this.trueLetter = trueLetter;
        this.falseLetter = falseLetter;
        this.letterState = letterState;
        this.flagState = flagState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        compose.MutableState letterState = this.letterState;
        compose.MutableState flagState = this.flagState;
        // Each launch gets its own instance holding the same letters and states.
        return new LetterSelectSuspend(trueLetter, falseLetter, letterState, flagState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        LetterSelectSuspend suspend = (LetterSelectSuspend) create((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, which holds because the
        // body always completes without suspending.
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is written.
        kotlin.ResultKt.throwOnFailure(result);
        compose.MutableState flagState = this.flagState;
        compose.MutableState letterState = this.letterState;
        Store.Letter trueLetter = this.trueLetter;
        // The first letter wins; the flag records which of the two was picked.
        if (trueLetter != null) {
            List quickReactions = Reactions.QUICK_REACTIONS;
            letterState.setValue(trueLetter);
            // True marks that the first candidate was used; false in the other branch marks the
            // second.
            flagState.setValue(Boolean.TRUE);
        } else {
            Store.Letter falseLetter = this.falseLetter;
            if (falseLetter != null) {
                List quickReactions = Reactions.QUICK_REACTIONS;
                letterState.setValue(falseLetter);
                flagState.setValue(Boolean.FALSE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
