package d;

import android.view.ViewGroup;

/**
 * Stands in for AndroidX activity-compose's {@code ComponentActivityKt} (an AAR) under the short
 * name: {@code a} = DefaultActivityContentLayoutParams.
 */
public final class f_2 {
    public static final ViewGroup.LayoutParams a =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private f_2() {
    }
}
