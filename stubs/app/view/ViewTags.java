package app.view;

import java.util.WeakHashMap;

/** Stands in for AndroidX core's {@code ViewCompat} view map under an invented name. */
public final class ViewTags {
    public static final WeakHashMap<android.view.View, Object> viewMap = new WeakHashMap<>();

    private ViewTags() {
    }
}
