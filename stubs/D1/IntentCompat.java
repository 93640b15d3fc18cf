package D1;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/** Stands in for AndroidX core's {@code IntentCompat} (an AAR): the typed stream extras. */
public final class IntentCompat {
    private IntentCompat() {
    }

    public static Uri getStreamUri(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    public static ArrayList<Uri> getStreamUris(Intent intent) {
        return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
