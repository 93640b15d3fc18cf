package V1;

/**
 * Stands in for AndroidX core's {@code Person.Builder} under the short name the Java code fills:
 * {@code a} name, {@code b} icon, {@code c} uri, {@code d} key, {@code e} bot, {@code f} important.
 */
public class Q_2 {
    public CharSequence a;
    public androidx.core.graphics.drawable.IconCompat b;
    public String c;
    public String d;
    public boolean e;
    public boolean f;

    public app.notify.Person person() {
        app.notify.Person person = new app.notify.Person();
        person.name = a;
        person.b = b;
        person.c = c;
        person.d = d;
        person.bot = e;
        person.important = f;
        return person;
    }
}
