package app.wakelock;

import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

/**
 * Stands in for a Play services wake-lock wrapper (an AAR) under an invented name: a platform wake
 * lock with its tag, lock object, state and a timeout that force-releases it.
 */
public class WakeLockHolder {
    public final Object lock = new Object();
    public final String tag;
    public int state;
    private final PowerManager.WakeLock wakeLock;
    private final long timeoutMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onTimeout;

    public WakeLockHolder(PowerManager manager, String tag, long timeoutMillis) {
        this.tag = tag;
        this.timeoutMillis = timeoutMillis;
        this.wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
    }

    public boolean isHeld() {
        return wakeLock.isHeld();
    }

    public void acquire() {
        synchronized (lock) {
            wakeLock.acquire();
            state = 1;
            scheduleTimeout();
        }
    }

    public void forceRelease() {
        synchronized (lock) {
            while (wakeLock.isHeld()) wakeLock.release();
            state = 0;
        }
    }

    public void scheduleTimeout() {
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, timeoutMillis);
    }

    private void onTimeout() {
        synchronized (lock) {
            if (isHeld()) forceRelease();
        }
    }
}
