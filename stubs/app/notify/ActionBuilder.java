/*
 * Builds the platform action at once and calls each setter with no API-level check; AndroidX
 * core's builder checks the SDK version first.
 */
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/**
 * Stands in for AndroidX core's {@code NotificationCompat.Action.Builder} (an AAR) under an
 * invented name: {@code remoteInputs}, {@code allowGeneratedReplies}, {@code semanticAction}.
 */
public class ActionBuilder {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent intent;
    public final Bundle extras;
    public ArrayList<RemoteInput> remoteInputs;
    public boolean allowGeneratedReplies = true;
    public int semanticAction;

    public ActionBuilder(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
        this.extras = extras;
    }

    public Action build() {
        Notification.Action.Builder builder = new Notification.Action.Builder(
                icon == null ? null : icon.toIcon(), title, intent)
                .addExtras(extras)
                .setAllowGeneratedReplies(allowGeneratedReplies)
                .setSemanticAction(semanticAction);
        if (remoteInputs != null) {
            for (RemoteInput input : remoteInputs) builder.addRemoteInput(input.toPlatform());
        }
        return new Action(builder.build());
    }
}
