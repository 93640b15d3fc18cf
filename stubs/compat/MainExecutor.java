package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands in for AndroidX core's {@code ContextCompat} under an invented name: {@code checkPermission} = checkSelfPermission. */
public final class MainExecutor {
    private MainExecutor() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
