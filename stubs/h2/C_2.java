package h2;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * Stands in for AndroidX core's {@code ViewCompat} (an AAR) under the short name: {@code a} its
 * view map, {@code c} = getRootWindowInsets, {@code f} = setOnApplyWindowInsetsListener.
 */
public final class C_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private C_2() {
    }

    public static i0_2 c(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new i0_2(insets);
    }

    public static void f(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
