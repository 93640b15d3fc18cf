package V1;

import android.app.PendingIntent;

/** Stands in for AndroidX core's {@code NotificationCompat.CallStyle} under the short name; see {@link app.notify.NotificationAction}. */
public class s_2 extends app.notify.NotificationAction {
    public s_2(int callType, Q_2 person, PendingIntent hangUpIntent, PendingIntent declineIntent, PendingIntent answerIntent) {
        super(callType, person.person(), hangUpIntent, declineIntent, answerIntent);
    }
}
