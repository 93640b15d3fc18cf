package app.shortcut;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import java.util.Set;

import app.notify.Person;

/**
 * Stands in for AndroidX core's {@code ShortcutInfoCompat.Builder} (an AAR) under an invented name,
 * with the fields the code sets; {@code toPlatform()} builds the platform shortcut.
 */
public class ShortcutBuilder {
    public Context context;
    public String id;
    public CharSequence shortLabel;
    public boolean longLived;
    public Intent[] intents;
    public Person[] persons;
    public Set<String> categories;

    public ShortcutInfo toPlatform() {
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id)
                .setShortLabel(shortLabel)
                .setIntents(intents)
                .setLongLived(longLived);
        if (categories != null) builder.setCategories(categories);
        if (persons != null) {
            android.app.Person[] people = new android.app.Person[persons.length];
            for (int i = 0; i < persons.length; i++) people[i] = persons[i].toPlatform();
            builder.setPersons(people);
        }
        return builder.build();
    }
}
