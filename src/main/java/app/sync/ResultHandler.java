package app.sync;

import app.ui.EmptyLambda;
import app.ui.StackState;
import app.ui.ThemeIndex;
import app.ui.TitledCaption;
import app.ui.TitledEntry;
import app.ui.TitledMessage;
import m4.c_2;
import T0.s_2;
import Z3.p_2;

// kind 0 handles a speech result; the other kinds clear the stack and log out
public final class ResultHandler implements c_2 {
    public final int kind;
    public final ChatSync chatStore;
    public final StackState stack;

    /**
     * This constructor always gives kind 0, the speech-result handler.
     */
    public ResultHandler(ChatSync chatStore, StackState stack) {
        kind = 0;
        this.chatStore = chatStore;
        this.stack = stack;
    }

    public ResultHandler(StackState stack, ChatSync chatStore, int kind) {
        this.kind = kind;
        this.stack = stack;
        this.chatStore = chatStore;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                TitledMessage said = (TitledMessage) obj;
                ChatSync chatForm = this.chatStore;
                // Voice input is stopped and the prompt cleared for any result, even one that adds
                // nothing to the stack.
                chatForm.voiceInput.stop();
                chatForm.setVoicePrompt(null);
                StackState form = this.stack;
                s_2 items = form.items;
                if (said instanceof TitledCaption) {
                    EmptyLambda entry = EmptyLambda.INSTANCE;
                    // The stack is marked changed before the entry is added. A TitledMessage that
                    // is neither a caption nor an entry leaves the stack untouched.
                    form.changed = true;
                    items.add(entry);
                } else if (said instanceof TitledEntry) {
                    ThemeIndex entry = new ThemeIndex(((TitledEntry) said).value);
                    form.changed = true;
                    items.add(entry);
                }
                return p_2.a;
            }
            case 1: {
                boolean wipe = ((Boolean) obj).booleanValue();
                // The stack is cut back before logout. The Boolean is passed straight through as
                // logout's flag. Kind 1 and every other kind behave the same.
                this.stack.clearToLast();
                ChatSync chatForm = this.chatStore;
                if (wipe) {
                    chatForm.logout(true);
                } else {
                    chatForm.logout(false);
                }
                return p_2.a;
            }
            default: {
                boolean wipe = ((Boolean) obj).booleanValue();
                this.stack.clearToLast();
                ChatSync chatForm = this.chatStore;
                if (wipe) {
                    chatForm.logout(true);
                } else {
                    chatForm.logout(false);
                }
                return p_2.a;
            }
        }
    }
}
