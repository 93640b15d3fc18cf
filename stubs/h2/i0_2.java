package h2;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Stands in for AndroidX core's {@code WindowInsetsCompat} (an AAR) under the short name:
 * {@code a.f(typeMask)} = getInsets, read from the platform's {@link WindowInsets}.
 */
public final class i0_2 {
    public final Impl a;

    public i0_2(WindowInsets insets) {
        a = new Impl(insets);
    }

    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public Z1.c_2 f(int typeMask) {
            Insets value = insets.getInsets(typeMask);
            return new Z1.c_2(value.left, value.top, value.right, value.bottom);
        }
    }
}
