package app.notify;

import android.app.Notification;
import android.app.PendingIntent;

/**
 * Stands in for AndroidX core's {@code NotificationCompat.CallStyle} (an AAR) under an invented
 * name: call type (1 incoming, 2 ongoing), the person, and the hang-up, decline and answer intents.
 */
public class NotificationAction extends Style {
    public final int callType;
    public final Person person;
    public final PendingIntent hangUpIntent;
    public final PendingIntent declineIntent;
    public final PendingIntent answerIntent;

    public NotificationAction(int callType, Person person, PendingIntent hangUpIntent,
            PendingIntent declineIntent, PendingIntent answerIntent) {
        this.callType = callType;
        this.person = person;
        this.hangUpIntent = hangUpIntent;
        this.declineIntent = declineIntent;
        this.answerIntent = answerIntent;
    }

    @Override
    public Notification.Style toPlatform() {
        android.app.Person caller = person.toPlatform();
        if (callType == 1) {
            return Notification.CallStyle.forIncomingCall(caller, declineIntent, answerIntent);
        }
        if (callType == 3) {
            return Notification.CallStyle.forScreeningCall(caller, hangUpIntent, answerIntent);
        }
        return Notification.CallStyle.forOngoingCall(caller, hangUpIntent);
    }
}
