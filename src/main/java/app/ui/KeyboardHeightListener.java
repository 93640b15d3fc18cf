/*
 * On every global layout, measures how far the view's bottom edge extends beyond the screen height
 * and stores that amount, never negative, in heightState.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final J0.b0_2 heightState;

    public KeyboardHeightListener(View view, J0.b0_2 heightState) {
        this.view = view;
        this.heightState = heightState;
    }

    @Override
    public final void onGlobalLayout() {
        Integer height;
        int[] loc = new int[2];
        View view = this.view;
        view.getLocationOnScreen(loc);

        int screenHeight;
        // API 30 and later read the current window bounds; older versions use the display metrics
        // height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            screenHeight = view.getContext().getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds().height();
        } else {
            screenHeight = view.getResources().getDisplayMetrics().heightPixels;
        }

        // How far the view's bottom edge reaches past the window height
        int overflow = view.getHeight() + loc[1] - screenHeight;
        // E.g. a 2000 px view at y 400 with a screen height of 2200 gives 200; at y 100 it gives
        // -100, which is stored as 0.
        if (overflow < 0) {
            height = 0;
        } else {
            height = overflow;
        }
        heightState.setValue(height);
    }
}
