package app.notify;

/** Stands in for AndroidX core's {@code NotificationCompat.MessagingStyle.Message} (an AAR). */
public class Message {
    public final CharSequence text;
    public final long timestamp;
    public final Person person;

    public Message(CharSequence text, long timestamp, Person person) {
        this.text = text;
        this.timestamp = timestamp;
        this.person = person;
    }
}
