package androidx.core.graphics.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Icon;

/** Stands in for AndroidX core's {@code IconCompat} (an AAR): a resource icon, as a platform {@link Icon}. */
public class IconCompat {
    private final String packageName;
    private final int resId;

    private IconCompat(String packageName, int resId) {
        this.packageName = packageName;
        this.resId = resId;
    }

    public static IconCompat createWithResource(Resources resources, String packageName, int resId) {
        if (packageName == null) throw new IllegalArgumentException("Package must not be null.");
        if (resId == 0) throw new IllegalArgumentException("Drawable resource ID must not be 0");
        return new IconCompat(packageName, resId);
    }

    public Icon toIcon() {
        // An empty package is the platform's own resources ("android").
        return Icon.createWithResource(packageName.isEmpty() ? "android" : packageName, resId);
    }
}
