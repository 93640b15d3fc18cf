/*
 * Hands only the shown fields to the platform builder. AndroidX core's build also carries sound,
 * vibration, lights, large icon, colour, group and extras, and clips texts in each setter; here a
 * text set straight into a field is clipped only if the caller calls clip.
 */
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

/**
 * Stands in for AndroidX core's {@code NotificationCompat.Builder} (an AAR) under an invented name,
 * with the fields the code sets; {@code build()} hands them to the platform's builder.
 */
public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** Carries the small icon ({@code icon}) and the flags ({@code flags}). */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public String category;
    public int priority;
    public boolean onlyAlertOnce;
    public String shortcutId;
    public long timeoutAfter;
    public final ArrayList<Action> actions = new ArrayList<>();
    protected Style style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
    }

    /** Keeps long texts to the length a notification carries. */
    public static CharSequence clip(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setCategory(category)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        builder.setPriority(priority);
        if (fullScreenIntent != null) {
            builder.setFullScreenIntent(fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        if (shortcutId != null) builder.setShortcutId(shortcutId);
        if (timeoutAfter > 0) builder.setTimeoutAfter(timeoutAfter);
        for (Action action : actions) builder.addAction(action.action);
        if (style != null) builder.setStyle(style.toPlatform());
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
