package h2;

import android.view.View;
import android.view.WindowInsetsAnimation;

/** Stands in for AndroidX core's {@code ViewCompat} API 30 part (an AAR) under the short name: {@code u} = setWindowInsetsAnimationCallback. */
public final class u_2 {
    private u_2() {
    }

    public static void u(View view, WindowInsetsAnimation.Callback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }
}
