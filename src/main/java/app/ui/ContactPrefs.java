/*
 * Holds three theme state objects, created once in the static block, and an optional
 * SharedPreferences. saveContactTheme builds a new contact-to-theme map from the current one,
 * changes one entry, puts that map into contactThemes and, when prefs is set, writes the whole map
 * as one string under "contacts".
 */
package app.ui;

import android.content.SharedPreferences;
import java.util.Map;

public abstract class ContactPrefs {
    public static final J0.i0_2 contactThemes;
    public static final J0.i0_2 defaultThemeState;
    public static final J0.i0_2 themeState;
    public static SharedPreferences prefs;

    static {
        // themeState and defaultThemeState both start from the "classic" theme, each through its
        // own findTheme call.
        Theme classic = Themes.findTheme("classic");
        J0.V_2 policy = J0.V_2.f;
        themeState = J0.d_2.O(classic, policy);
        defaultThemeState = J0.d_2.O(Themes.findTheme("classic"), policy);
        contactThemes = J0.d_2.O(a4.w_2.a, policy);
    }

    // A null theme id removes the contact's own theme
    public static void saveContactTheme(String contactId, String themeId) {
        n4.j_2.f(contactId, "contactId");
        J0.i0_2 themesState = contactThemes;
        Map map = a4.B_2.z((Map) themesState.getValue());
        if (themeId != null) {
            map.put(contactId, themeId);
        } else {
            map.remove(contactId);
        }
        themesState.setValue(map);
        SharedPreferences sharedPreferences = prefs;
        // If prefs was never set, the change stays in the state only and is not persisted.
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                // Entries are joined with ";"; how each entry is written out depends on
                // LinkCallbacks(11).
                SharedPreferences.Editor editorPutString = editor.putString("contacts", a4.m_2.q0((Iterable) ((Map) themesState.getValue()).entrySet(), ";", null, null, new LinkCallbacks(11), 30));
                if (editorPutString != null) {
                    editorPutString.apply();
                }
            }
        }
    }
}
