/*
 * Coroutine step object built around a captured StickerPanelState and String. Calling g with a
 * scope and a continuation makes a fresh copy through a, then runs l on that copy with Z3.p_2.a. l
 * passes its argument to N4.d_2.z before it invokes the handler.
 */
package app.ui;

/**
 * When resumed, runs the panel's extras handler (what the user is choosing, told to the peer)
 * once with the captured text.
 */
public final class CallbackInvoker2 extends f4.i_2 implements m4.e_2 {
    public final StickerPanelState panelState;
    public final String text;

    public CallbackInvoker2(StickerPanelState stickerPanelState, String str, kotlin.coroutines.Continuation continuation) {
        // The 2 passed to the superclass matches the two arguments that g takes.
        super(2, continuation);
        this.panelState = stickerPanelState;
        this.text = str;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        // Only the continuation changes between copies; panelState and text are carried over, so
        // every copy invokes the same handler with the same text.
        return new CallbackInvoker2(this.panelState, this.text, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // g works on a new instance from a rather than on this one, so the instance it is called
        // on is left as it was.
        CallbackInvoker2 invoker = (CallbackInvoker2) a((kotlin.coroutines.Continuation) obj2, scope);
        kotlin.Unit unit = Z3.p_2.a;
        invoker.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        N4.d_2.z(obj);
        this.panelState.extras.invoke(this.text);
        return Z3.p_2.a;
    }
}
