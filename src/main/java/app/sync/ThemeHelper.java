/*
 * Reads the saved look from the amika.look preferences and applies it to a Configuration's
 * night-mode bits. currentTheme matches the stored theme string against each StorageState key and
 * falls back to System when the string is missing or unknown. applyTheme leaves uiMode alone for
 * ordinal 0 and otherwise forces night off (1) or on (2).
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

public abstract class ThemeHelper {
    public static final J0.f0_2 themeState = J0.d_2.M(0);

    public static StorageState currentTheme(Context context) {
        n4.j_2.f(context, "context");
        SharedPreferences prefs = context.getSharedPreferences("amika.look", 0);
        String string = prefs.getString("theme", null);
        kotlin.enums.EnumEntries entries = StorageState.entries;
        entries.getClass();
        a4.c_2 iterator = new a4.c_2(entries);
        StorageState look = null;
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            // A null stored string matches no key, so the result falls back to System.
            if (((StorageState) candidate).key.equals(string)) {
                look = (StorageState) candidate;
                break;
            }
        }
        if (look == null) {
            look = StorageState.System;
        }
        return look;
    }

    public static void applyTheme(Context context, Configuration configuration) {
        int current;
        n4.j_2.f(context, "context");
        int ordinal = currentTheme(context).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                current = 16;
            } else if (ordinal == 2) {
                current = 32;
            } else {
                // Any ordinal above 2 throws B4.B_2.
                throw new B4.B_2(0);
            }
            // Replace the night-mode bits with the stored choice
            configuration.uiMode = (configuration.uiMode & -49) | current;
        }
    }
}
