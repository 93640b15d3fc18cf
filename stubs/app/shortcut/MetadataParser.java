package app.shortcut;

import android.content.Context;
import android.content.pm.ShortcutManager;

import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.List;

/**
 * Stands in for AndroidX core's {@code ShortcutManagerCompat} under an invented name:
 * {@code pushShortcut} = pushDynamicShortcut, {@code removeShortcuts} = removeLongLivedShortcuts.
 */
public final class MetadataParser {
    private MetadataParser() {
    }

    public static void pushShortcut(Context context, ShortcutBuilder shortcut) {
        context.getSystemService(ShortcutManager.class).pushDynamicShortcut(shortcut.toPlatform());
    }

    public static void removeShortcuts(Context context, List<String> ids) {
        ShortcutManagerCompat.removeLongLivedShortcuts(context, ids);
    }
}
