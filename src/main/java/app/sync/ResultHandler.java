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

// kind 0 handles a tap on the new-message banner; the other kinds clear the stack and log out
public final class ResultHandler implements c_2 {
    public final int kind;
    public final ChatSync chatStore;
    public final StackState stack;

    /**
     * This constructor always gives kind 0, the banner tap handler.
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
                TitledEntry said = (TitledEntry) obj;
                ChatSync chatForm = this.chatStore;
                // The banner is taken down for any tap, even one that adds nothing to the stack.
                chatForm.showUtterance(null);
                StackState form = this.stack;
                s_2 items = form.items;
                if (said instanceof TitledMessage) {
                    EmptyLambda entry = EmptyLambda.instance;
                    // The stack is marked changed before the entry is added. A banner that is
                    // neither a request nor a letter leaves the stack untouched.
                    form.expanded = true;
                    items.add(entry);
                } else if (said instanceof TitledCaption) {
                    ThemeIndex entry = new ThemeIndex(((TitledCaption) said).level);
                    form.expanded = true;
                    items.add(entry);
                }
                return p_2.a;
            }
            case 1: {
                boolean wipe = ((Boolean) obj).booleanValue();
                // The stack is cut back before logout. The Boolean is passed straight through as
                // logout's flag. Kind 1 and every other kind behave the same.
                this.stack.popToFirst();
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
                this.stack.popToFirst();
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
