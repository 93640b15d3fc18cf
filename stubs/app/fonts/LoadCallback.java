// Stands in for AndroidX emoji2's DefaultEmojiCompatConfig background loader callback under the
// invented name app.fonts.LoadCallback: tells the caller's callback, then shuts the load's
// executor down.
package app.fonts;

import java.util.concurrent.ThreadPoolExecutor;

public class LoadCallback extends result.ResultKt {
    public final app.result.FailureHandler callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(app.result.FailureHandler callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(emoji.EncoderFormat metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
