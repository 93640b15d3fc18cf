package V1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import app.notify.NotificationBuilder;

/**
 * Stands in for AndroidX core's {@code NotificationCompat.Builder} under the short name the Java
 * code uses: {@code w} the carried notification (icon), {@code e} title, {@code f} text,
 * {@code g} content intent, {@code o} category, {@code b} clip, {@code c} setFlag, {@code e(style)}
 * setStyle, {@code a()} build. The work is in {@link NotificationBuilder}.
 */
public class n_2 extends NotificationBuilder {
    public final Notification w = notification;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public String o;

    public n_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return clip(text);
    }

    public void c(int mask, boolean value) {
        setFlag(mask, value);
    }

    public void e(app.notify.Style style) {
        setStyle(style);
    }

    public Notification a() {
        contentTitle = e;
        contentText = f;
        contentIntent = g;
        category = o;
        return build();
    }
}
