package app.notify;

import android.os.Bundle;

import java.util.Set;

/**
 * Stands in for AndroidX core's {@code RemoteInput} (an AAR) under an invented name: free-form text
 * under the result key the app's receiver reads ("amika.said").
 */
public class RemoteInput {
    public static final String RESULT_KEY = "amika.said";

    public final CharSequence label;
    public final Bundle extras;
    public final Set<String> allowedDataTypes;

    public RemoteInput(CharSequence label, Bundle extras, Set<String> allowedDataTypes) {
        this.label = label;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
    }

    public android.app.RemoteInput toPlatform() {
        android.app.RemoteInput.Builder builder = new android.app.RemoteInput.Builder(RESULT_KEY)
                .setLabel(label)
                .setAllowFreeFormInput(true)
                .addExtras(extras);
        if (allowedDataTypes != null) {
            for (String type : allowedDataTypes) builder.setAllowDataType(type, true);
        }
        return builder.build();
    }
}
