package androidx.core.content.pm;

/** Stands in for AndroidX core's {@code ShortcutInfoCompat} (an AAR): a platform shortcut as the app reads it. */
public class ShortcutInfoCompat {
    private final String id;

    public ShortcutInfoCompat(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
