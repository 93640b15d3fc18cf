/*
 * Media player error listener that formats the two error codes into a localized message, passes
 * the message to onError and then runs onDone.
 */
package app.ui;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.List;

import app.sync.LocaleHelper;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final m4.c_2 onError;
    public final Context context;
    public final m4.a_2 onDone;

    public PlayerErrorListener(m4.c_2 function1, Context context, m4.a_2 function0) {
        this.onError = function1;
        this.context = context;
        this.onDone = function0;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        List list = LocaleHelper.supportedLanguages;
        // The what and extra codes are boxed, in that order, as the format arguments of the
        // localized string.
        Object[] args = {i, i2};
        this.onError.invoke(LocaleHelper.getLocalizedString(this.context, 2131820800, args));
        this.onDone.b();
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
