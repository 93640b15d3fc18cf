/*
 * Runs one of three deferred actions, chosen by kind, on two untyped values and a flag captured at
 * construction; every branch returns Unit.
 */
package app.ui;

import android.content.SharedPreferences;

public final class DeferredAction implements m4.a_2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * obj is stored as first and obj2 as second, so the argument order differs from the field
     * order.
     */
    public DeferredAction(int i, Object obj, Object obj2, boolean flag) {
        this.kind = i;
        this.flag = flag;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = Z3.p_2.a;
        Object obj = this.second;
        Object obj2 = this.first;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0:
                // For kind 0, second is the Theme and first is the contact id, which must not be
                // null when flag is set.
                Theme theme = (Theme) obj;
                String themeId = theme.id;
                // The flag picks a contact's own theme instead of the app-wide one
                if (flag) {
                    J0.i0_2 themeState = ContactPrefs.themeState;
                    String contactId = (String) obj2;
                    n4.j_2.c(contactId);
                    ContactPrefs.saveContactTheme(contactId, themeId);
                } else {
                    J0.i0_2 themeState2 = ContactPrefs.themeState;
                    // Nothing is written when the chosen id already equals the current theme's id,
                    // so picking the current theme again does no preference write.
                    if (!themeId.equals(((Theme) themeState2.getValue()).id)) {
                        themeState2.setValue(theme);
                        SharedPreferences sharedPreferences = ContactPrefs.prefs;
                        if (sharedPreferences != null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            if (editor != null) {
                                SharedPreferences.Editor editorPutString = editor.putString("current", themeId);
                                if (editorPutString != null) {
                                    editorPutString.apply();
                                }
                            }
                        }
                        // The default theme state follows each change to the app-wide theme.
                        ContactPrefs.defaultThemeState.setValue(theme);
                    }
                }
                return unit;
            case 1:
                // For kind 1, first is a function and second a Boolean state. With flag set, the
                // function gets false and its result is ignored. Otherwise it gets true, and if it
                // returns false the state is set to true.
                m4.c_2 function1 = (m4.c_2) obj2;
                if (flag) {
                    function1.invoke(Boolean.FALSE);
                } else if (!((Boolean) function1.invoke(Boolean.TRUE)).booleanValue()) {
                    ((J0.b0_2) obj).setValue(Boolean.TRUE);
                }
                return unit;
            default:
                // Any other kind passes second to the function held in first, and only when flag
                // is false.
                if (!flag) {
                    ((m4.c_2) obj2).invoke(obj);
                }
                return unit;
        }
    }
}
