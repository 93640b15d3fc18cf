package D1;

import android.graphics.drawable.AnimatedImageDrawable;

/** Stands in for an AndroidX API 28 helper (an AAR): {@code start} starts an animated image. */
public final class ShortcutApi28 {
    private ShortcutApi28() {
    }

    public static void start(AnimatedImageDrawable drawable) {
        drawable.start();
    }
}
