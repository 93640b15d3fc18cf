package o3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stands in for Play services tasks' {@code TaskExecutors} (an AAR) under the short name: {@code a} = MAIN_THREAD. */
public final class j_2 {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private j_2() {
    }
}
