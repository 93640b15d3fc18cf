/*
 * One-argument callback around the platform bridge, chosen by mode. Mode 0 opens the Android share
 * chooser for plain text through the bridge's activity, and mode 1 submits a word list. Mode 2 and
 * any other mode submit a single string. Each branch checks its argument for null first and
 * returns Unit.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;

import app.platform.PlatformBridge;
import kotlin.jvm.functions.Function1;
import checks.Intrinsics;
import im.amika.MainActivity;
import kotlin.Unit;

import java.util.List;

public final class ShareCallback implements m4.c_2 {
    public final int mode;
    public final PlatformBridge bridge;

    public ShareCallback(PlatformBridge platformBridge, int i) {
        this.mode = i;
        this.bridge = platformBridge;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        PlatformBridge bridge = this.bridge;
        switch (this.mode) {
            case 0: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "text");
                // Builds an ACTION_SEND intent with type text/plain and the text as EXTRA_TEXT.
                // The chooser title is a localized string resource with no format arguments, and a
                // flag is added before startActivity.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", text);
                List entries = LocaleHelper.supportedLanguages;
                Object[] args = new Object[0];
                Context context = (MainActivity) bridge.activity;
                context.startActivity(Intent.createChooser(intent, LocaleHelper.getLocalizedString(context, 2131820664, args)).addFlags(268435456));
                return unit;
            }
            case 1: {
                List words = (List) value;
                Intrinsics.checkNotNullParameter(words, "words");
                bridge.submitWords(words);
                return unit;
            }
            case 2: {
                // Mode 2 and the default branch run the same code.
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                bridge.submitText(text);
                return unit;
            }
            default: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                bridge.submitText(text);
                return unit;
            }
        }
    }
}
