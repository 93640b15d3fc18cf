/*
 * Dynamic shortcuts come back holding only their ids; AndroidX copies every field of each platform
 * shortcut.
 */
package androidx.core.content.pm;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.ArrayList;
import java.util.List;

/** Stands in for AndroidX core's {@code ShortcutManagerCompat} (an AAR); it hands on to the platform's {@link ShortcutManager}. */
public class ShortcutManagerCompat {
    static ShortcutManager manager(Context context) {
        return context.getSystemService(ShortcutManager.class);
    }

    public static List<ShortcutInfoCompat> getDynamicShortcuts(Context context) {
        List<ShortcutInfoCompat> result = new ArrayList<>();
        for (ShortcutInfo info : manager(context).getDynamicShortcuts()) {
            result.add(new ShortcutInfoCompat(info.getId()));
        }
        return result;
    }

    public static void removeAllDynamicShortcuts(Context context) {
        manager(context).removeAllDynamicShortcuts();
    }

    public static void removeLongLivedShortcuts(Context context, List<String> ids) {
        ShortcutManager manager = manager(context);
        manager.removeDynamicShortcuts(ids);
        manager.removeLongLivedShortcuts(ids);
    }
}
