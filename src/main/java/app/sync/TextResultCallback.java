/*
 * Callback whose mode decides how its argument is used. Modes 0 and 1, and any mode other than 2,
 * treat it as text: they play haptic feedback and copy the text to the clipboard. Mode 2 treats it
 * as a list and shares it along with the current uin. The two-argument constructor always gives
 * mode 2.
 */
package app.sync;

import app.platform.PlatformBridge;

import java.util.List;

public final class TextResultCallback implements m4.c_2 {
    public final int mode;
    public final ChatSync sync;
    public final PlatformBridge bridge;

    public TextResultCallback(int mode, PlatformBridge platformBridge, ChatSync chatSync) {
        this.mode = mode;
        this.sync = chatSync;
        this.bridge = platformBridge;
    }

    public TextResultCallback(PlatformBridge platformBridge, ChatSync chatSync) {
        this.mode = 2;
        this.bridge = platformBridge;
        this.sync = chatSync;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if a text mode is passed something other than
                // a String.
                String text = (String) obj;
                this.sync.haptics.perform();
                this.bridge.copyToClipboard(text);
                return Z3.p_2.a;
            case 1:
                String text2 = (String) obj;
                this.sync.haptics.perform();
                this.bridge.copyToClipboard(text2);
                return Z3.p_2.a;
            case 2:
                List list = (List) obj;
                // currentUin is read when invoke runs, not when the callback is built.
                int uin = this.sync.currentUin();
                this.bridge.shareWords(uin, list);
                return Z3.p_2.a;
            default:
                String text3 = (String) obj;
                this.sync.haptics.perform();
                this.bridge.copyToClipboard(text3);
                return Z3.p_2.a;
        }
    }
}
