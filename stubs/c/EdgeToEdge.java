package c;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import t2.w_2;

/**
 * Stands in for AndroidX activity's {@code EdgeToEdge} (an AAR): {@code a(activity, status, nav)}
 * = enable, drawing behind the system bars with each style's scrim; {@code a}/{@code b} the
 * default light and dark scrims.
 */
public class EdgeToEdge {
    public static final int a = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int b = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    public static void a(w_2 activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        boolean statusDark = statusBarStyle.detectDarkMode.invoke(decor.getResources());
        boolean navigationDark = navigationBarStyle.detectDarkMode.invoke(decor.getResources());
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.scrim(statusDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationDark));
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int lightBars = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            int appearance = (statusDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                    | (navigationDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            controller.setSystemBarsAppearance(appearance, lightBars);
        }
    }
}
