/*
 * Turns one single-argument callback into either a chat load launch or a text update, depending on
 * which constructor built it. The chat constructors keep a ChatSync and a CoroutineScope, wrap the
 * argument in a loader and hand it to ChatRows.launchForChat with the stored index. The other
 * constructor keeps a MutableState and a follow-up callback.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Callback with three variants chosen by mode: the sticker (0) and saved item (1) variants
// start work for the chat in the scope; the default one stores the transformed text in
// the state and passes it to the target callback.
public final class ActionLambda3 implements Function1 {
    public final int mode;
    public final int index;
    /**
     * Untyped so that one class serves both shapes: a ChatSync in modes 0 and 1, a Function1 in
     * mode 2. invoke casts it by mode, so a mismatched pairing fails with ClassCastException.
     */
    public final Object target;
    /**
     * Holds a CoroutineScope for modes 0 and 1, and the MutableState for mode 2.
     */
    public final Object scope;

    /**
     * Always mode 2. The argument order differs from the other constructor, and the state is
     * stored in scope.
     */
    public ActionLambda3(int index, MutableState actions, Function1 target) {
        mode = 2;
        this.index = index;
        this.target = target;
        this.scope = actions;
    }

    public ActionLambda3(app.sync.ChatSync chat, CoroutineScope scope, int index, int mode) {
        this.mode = mode;
        this.target = chat;
        this.scope = scope;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                app.sync.Settings2 sticker = (app.sync.Settings2) value;
                Intrinsics.checkNotNullParameter(sticker, "sticker");
                app.sync.ChatSync chat = (app.sync.ChatSync) target;
                TalkLoader loader = new TalkLoader(chat, sticker);
                // Both loader variants share this launch call with the same stored index.
                ChatRows.launchForChat((CoroutineScope) scope, chat, index, loader);
                return Unit.INSTANCE;
            }
            case 1: {
                app.sync.ImageKey saved = (app.sync.ImageKey) value;
                Intrinsics.checkNotNullParameter(saved, "saved");
                app.sync.ChatSync chat = (app.sync.ChatSync) target;
                TalkBytesLoader loader = new TalkBytesLoader(chat, saved);
                ChatRows.launchForChat((CoroutineScope) scope, chat, index, loader);
                return Unit.INSTANCE;
            }
            default: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                String results = v4.l_2.y0(index, it);
                MutableState state = (MutableState) scope;
                state.setValue(results);
                // The callback receives the value read back from the state, not the local results.
                String result = (String) state.getValue();
                ((Function1) target).invoke(result);
                return Unit.INSTANCE;
            }
        }
    }
}
