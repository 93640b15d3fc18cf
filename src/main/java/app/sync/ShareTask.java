/*
 * Runs one of three share actions chosen by kind, using the PlatformBridge and ChatSync given at
 * construction, and returns Z3.p_2.a. Kind 0 shares the words of the home list, kind 1 shares the
 * attempt count together with the home list, and any other kind opens a send chooser whose text is
 * built from the user's own uin.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;

import app.platform.PlatformBridge;

import im.amika.MainActivity;
import im.amika.R;

import java.util.List;

public final class ShareTask implements m4.a_2 {
    public final int kind;
    public final PlatformBridge platformBridge;
    public final ChatSync chatSync;

    public ShareTask(int i, PlatformBridge platformBridge, ChatSync chatSync) {
        this.kind = i;
        this.platformBridge = platformBridge;
        this.chatSync = chatSync;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = Z3.p_2.a;
        PlatformBridge platformBridge = this.platformBridge;
        ChatSync chatSync = this.chatSync;
        switch (this.kind) {
            case 0:
                platformBridge.shareWords(chatSync.getHomeList());
                return unit;
            case 1: {
                List homeList = chatSync.getHomeList();
                // attempts must hold a Number; its int value is passed along with the home list.
                platformBridge.shareScore(((Number) chatSync.attempts.getValue()).intValue(), homeList);
                return unit;
            }
            default: {
                Object[] args = new Object[1];
                int uin = chatSync.getMyUin();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                List locales = LocaleHelper.supportedLanguages;
                args[0] = v4.l_2.j0(String.valueOf(uin));
                // platformBridge.activity must be a MainActivity, otherwise the cast throws before
                // anything is started.
                Context activity = (MainActivity) platformBridge.activity;
                intent.putExtra("android.intent.extra.TEXT", LocaleHelper.getLocalizedString(activity, R.string.spam_uid_share, args));
                activity.startActivity(Intent.createChooser(intent, LocaleHelper.getLocalizedString(activity, R.string.spam_uid_share_title)).addFlags(268435456));
                return unit;
            }
        }
    }
}
