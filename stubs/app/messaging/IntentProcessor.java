package app.messaging;

import android.content.Intent;

/** Stands in for Firebase messaging's intent handler (an AAR) under an invented name: {@code handleIntent}. */
public interface IntentProcessor {
    void handleIntent(Intent intent);
}
