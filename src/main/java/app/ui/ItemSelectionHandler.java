/*
 * Single-argument callback that sends a picked Settings2 or ImageKey to one of four handler fields
 * on StickerPanelState, chosen by kind, and then calls onDone.b(). The same class serves all four
 * routes, so the kind passed to the constructor must match the type of value the caller will
 * supply.
 */
package app.ui;

import app.sync.ImageKey;
import app.sync.Settings2;

public final class ItemSelectionHandler implements m4.c_2 {
    public final int kind;
    public final StickerPanelState handlers;
    public final m4.a_2 onDone;

    public ItemSelectionHandler(StickerPanelState stickerPanelState, m4.a_2 function0, int i) {
        this.kind = i;
        this.handlers = stickerPanelState;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 sends Settings2 to footer, kind 1 sends ImageKey to secondaryFooter and kind 2
        // sends Settings2 to tabs. Every other kind, negative ones included, treats the value as
        // ImageKey and uses secondaryTabs. A value of the wrong type throws ClassCastException
        // before any handler runs.
        switch (this.kind) {
            case 0: {
                Settings2 it = (Settings2) obj;
                n4.j_2.f(it, "it");
                this.handlers.footer.invoke(it);
                // onDone runs only after the handler returns, so a handler that throws leaves
                // onDone uncalled.
                this.onDone.b();
                return Z3.p_2.a;
            }
            case 1: {
                ImageKey it2 = (ImageKey) obj;
                n4.j_2.f(it2, "it");
                this.handlers.secondaryFooter.invoke(it2);
                this.onDone.b();
                return Z3.p_2.a;
            }
            case 2: {
                Settings2 it3 = (Settings2) obj;
                n4.j_2.f(it3, "it");
                this.handlers.tabs.invoke(it3);
                this.onDone.b();
                return Z3.p_2.a;
            }
            default: {
                ImageKey it4 = (ImageKey) obj;
                n4.j_2.f(it4, "it");
                this.handlers.secondaryTabs.invoke(it4);
                this.onDone.b();
                return Z3.p_2.a;
            }
        }
    }
}
