package app.notify;

/**
 * Stands in for AndroidX core's {@code Person} (an AAR) under an invented name: {@code name},
 * {@code b} icon, {@code c} uri, {@code d} key, {@code bot}, {@code important}.
 */
public class Person {
    public CharSequence name;
    public androidx.core.graphics.drawable.IconCompat b;
    public String c;
    public String d;
    public boolean bot;
    public boolean important;

    public android.app.Person toPlatform() {
        android.app.Person.Builder builder = new android.app.Person.Builder()
                .setName(name)
                .setUri(c)
                .setKey(d)
                .setBot(bot)
                .setImportant(important);
        if (b != null) builder.setIcon(b.toIcon());
        return builder.build();
    }
}
