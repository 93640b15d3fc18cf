package viewutil;

import android.view.View;

/** Stands in for an unidentified library's view helper under an invented name: {@code update(target)} redraws a view. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void update(Object target) {
        if (target instanceof View) ((View) target).invalidate();
    }
}
