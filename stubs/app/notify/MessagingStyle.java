/*
 * Passes only the user and the messages on; AndroidX core's style also passes a conversation
 * title.
 */
package app.notify;

import android.app.Notification;

import java.util.ArrayList;

/** Stands in for AndroidX core's {@code NotificationCompat.MessagingStyle} (an AAR): {@code b} = messages. */
public class MessagingStyle extends Style {
    public final Person user;
    public final ArrayList<Message> b = new ArrayList<>();

    public MessagingStyle(Person user) {
        this.user = user;
    }

    @Override
    public Notification.Style toPlatform() {
        Notification.MessagingStyle style = new Notification.MessagingStyle(user.toPlatform());
        for (Message message : b) {
            style.addMessage(new Notification.MessagingStyle.Message(message.text, message.timestamp,
                    message.person == null ? null : message.person.toPlatform()));
        }
        return style;
    }
}
