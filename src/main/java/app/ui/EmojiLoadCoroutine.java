/*
 * Loads the emoji board by reading the asset emoji.txt through a buffered reader and parsing its
 * whole text with EmojiBoard.INSTANCE.parse. a copies the coroutine with a new scope, and g builds
 * that copy and runs l at once. l does all the work without suspending. Any failure while opening,
 * reading, parsing or closing becomes a Result failure, and the method then returns an empty list.
 */
package app.ui;

import im.amika.core.EmojiBoard;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class EmojiLoadCoroutine extends f4.i_2 implements m4.e_2 {
    public Object L$0;
    public final EmojiBoardState this$0;

    public EmojiLoadCoroutine(EmojiBoardState emojiBoardState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = emojiBoardState;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object scope) {
        // The fresh instance keeps the scope in L$0.
        EmojiLoadCoroutine coroutine = new EmojiLoadCoroutine(this.this$0, completion);
        coroutine.L$0 = scope;
        return coroutine;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((EmojiLoadCoroutine) a((kotlin.coroutines.Continuation) completion, coroutineScope)).l(Z3.p_2.a);
    }

    @Override
    public final Object l(Object previous) {
        Object result;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N4.d_2.z(previous);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        EmojiBoardState emojiBoardState = this.this$0;
        try {
            InputStream stream = emojiBoardState.getContext().getAssets().open("emoji.txt");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, v4.a_2.a), 8192);
            try {
                result = EmojiBoard.INSTANCE.parse(Z4.a_2.H(bufferedReader));
                try {
                    N4.l_2.f(bufferedReader, null);
                } catch (Throwable closeError) {
                    // A close failure replaces the parsed board, so even a successful parse then
                    // ends as an empty list.
                    result = N4.d_2.g(closeError);
                }
            } catch (Throwable parseError) {
                // On a parse error the reader is closed with that error as the cause. The error is
                // then rethrown to the outer catch.
                try {
                    throw parseError;
                } catch (Throwable rethrown) {
                    N4.l_2.f(bufferedReader, parseError);
                    throw rethrown;
                }
            }
        } catch (Throwable error) {
            result = N4.d_2.g(error);
        }
        java.util.List emptyList = a4.v_2.a;
        // A failure value becomes the shared empty list; otherwise the parsed board is returned.
        return result instanceof kotlin.Result.Failure ? emptyList : result;
    }
}
