package app.sync;

import android.content.Context;

/**
 * Takes a value handed on by a fetch, by kind. Kind 0 takes the push token Firebase Messaging
 * gave and registers it (registerPushToken with a token sends it to the nodes).
 */
public final class TokenHandler implements m4.c_2 {
    public final Context context;
    public final int kind;

    public TokenHandler(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0 && value != null) {
            RelayUtils.registerPushToken(context, (String) value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
