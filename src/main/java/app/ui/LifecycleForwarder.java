/*
 * Forwards lifecycle events to one of two behaviours chosen by id. With id 0, the target is a
 * sticker panel state, and mapped events call its action dispatcher. With any other id, an
 * ON_CREATE event fetches the activity's back-invocation dispatcher and hands it to a back
 * handler. The target and extra fields are cast differently in each branch, so the constructor's
 * arguments must match the id given.
 */
package app.ui;

import android.window.OnBackInvokedDispatcher;

public final class LifecycleForwarder implements androidx.lifecycle.t_2 {
    public final int id;
    public final Object target;
    public final Object extra;

    public LifecycleForwarder(Object target, int id, Object extra) {
        this.id = id;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void g(androidx.lifecycle.v_2 owner, androidx.lifecycle.n_2 event) {
        // The id never changes after construction, so a forwarder always takes the same branch; a
        // target or extra of the wrong type fails with ClassCastException when the event arrives.
        switch (this.id) {
            case 0:
                {
                    // The event ordinal goes through a lookup table. Mapped value 1 clears the
                    // dispatcher with null, 2 sends the current value held in extra, and any other
                    // event does nothing.
                    int mapped = LifecycleSwitchMap.$SwitchMap$androidx$lifecycle$n_2[event.ordinal()];
                    ActionDispatcher actionDispatcher = ((StickerPanelState) this.target).extras;
                    switch (mapped) {
                        case 1:
                            {
                                actionDispatcher.invoke(null);
                                break;
                            }
                        case 2:
                            {
                                actionDispatcher.invoke(((J0.b0_2) this.extra).getValue());
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            default:
                {
                    c.C_2 backDispatcher = (c.C_2) this.target;
                    t2.w_2 activity = (t2.w_2) this.extra;
                    // Only ON_CREATE is acted on; every other event returns without touching the
                    // back handler.
                    if (event == androidx.lifecycle.n_2.ON_CREATE) {
                        OnBackInvokedDispatcher dispatcher = c.g_2.a.a(activity);
                        n4.j_2.f(dispatcher, "invoker");
                        backDispatcher.e = dispatcher;
                        backDispatcher.d(backDispatcher.g);
                    }
                    return;
                }
        }
    }
}
