/*
 * Coroutine body that walks the "shared" folder in the activity's cache directory and passes each
 * entry last modified over an hour ago to k4.j_2.E. Each entry is handled inside its own try, so a
 * failure on one is passed to N4.d_2.g and the rest are still processed.
 */
package app.sync;

import app.platform.PlatformBridge;
import im.amika.MainActivity;

import java.io.File;

/** Deletes entries of the cache's "shared" folder that are older than an hour. */
public final class CacheCleanupJob extends f4.i_2 implements m4.e_2 {
    public final PlatformBridge bridge;

    public CacheCleanupJob(PlatformBridge platformBridge, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.bridge = platformBridge;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return new CacheCleanupJob(this.bridge, completion);
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        // g builds a fresh job for the continuation through a, runs its body at once and returns
        // Z3.p_2.a.
        CacheCleanupJob job = (CacheCleanupJob) a((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = Z3.p_2.a;
        job.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        N4.d_2.z(result);
        File file = new File(((MainActivity) this.bridge.activity).getCacheDir(), "shared");
        // 3600000 ms is one hour; an entry modified exactly at the cutoff is kept, since the test
        // is strictly older.
        long cutoff = System.currentTimeMillis() - 3600000L;
        File[] files = file.listFiles();
        // listFiles yields null when the folder is missing or cannot be listed, and then nothing
        // is done.
        if (files != null) {
            for (File entry : files) {
                if (entry.lastModified() < cutoff) {
                    try {
                        k4.j_2.E(entry);
                    } catch (Throwable error) {
                        N4.d_2.g(error);
                    }
                }
            }
        }
        return Z3.p_2.a;
    }
}
