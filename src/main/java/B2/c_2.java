package B2;

import app.sync.ChatSync;

/**
 * Lifecycle observers over a captured value, chosen by kind. Kind 2 keeps the chat's inForeground
 * state: true from resume, false from pause.
 */
public final class c_2 implements androidx.lifecycle.t_2 {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void g(androidx.lifecycle.v_2 owner, androidx.lifecycle.n_2 event) {
        ChatSync chat = (ChatSync) this.target;
        if (event == androidx.lifecycle.n_2.ON_RESUME) {
            chat.getInForeground().setValue(Boolean.TRUE);
        } else if (event == androidx.lifecycle.n_2.ON_PAUSE) {
            chat.getInForeground().setValue(Boolean.FALSE);
        }
    }
}
