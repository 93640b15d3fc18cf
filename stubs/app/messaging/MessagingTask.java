package app.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import app.gms.CompletionSource;

/**
 * Stands in for Firebase messaging's token work (an AAR) under an invented name: kind 0 fetches the
 * token into the source, kind 1 deletes it and completes the source.
 */
public final class MessagingTask implements Runnable {
    private final FirebaseMessaging messaging;
    private final CompletionSource source;
    private final int kind;

    public MessagingTask(FirebaseMessaging messaging, CompletionSource source, int kind) {
        this.messaging = messaging;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (kind == 0) {
                source.setResult(messaging.blockingGetToken());
            } else {
                messaging.deleteLocalToken();
                source.setResult(null);
            }
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
