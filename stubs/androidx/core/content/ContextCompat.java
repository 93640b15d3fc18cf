package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import java.util.concurrent.Executor;

/** Stands in for AndroidX core's {@code ContextCompat} (an AAR); it hands on to the platform. */
public class ContextCompat {
    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
