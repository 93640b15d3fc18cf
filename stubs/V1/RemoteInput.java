package V1;

import android.content.Intent;
import android.os.Bundle;

/** Stands in for AndroidX core's {@code RemoteInput} (an AAR): the typed reply, read by the platform. */
public final class RemoteInput {
    private RemoteInput() {
    }

    public static Bundle getResultsFromIntent(Intent intent) {
        return android.app.RemoteInput.getResultsFromIntent(intent);
    }
}
