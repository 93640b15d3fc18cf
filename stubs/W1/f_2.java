package W1;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/**
 * Stands in for AndroidX core's {@code ContextCompat} under the short name: {@code a}/{@code b} =
 * checkSelfPermission, {@code c} = getMainExecutor.
 */
public final class f_2 extends ContextCompat {
    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    public static int b(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    public static Executor c(Context context) {
        return getMainExecutor(context);
    }
}
