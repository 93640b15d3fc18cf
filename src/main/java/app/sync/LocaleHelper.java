/*
 * Resolves the app's display language from a saved preference, and builds Contexts and strings in
 * that language. getSavedLanguage maps the stored code to an AccessState. getEffectiveLanguage
 * turns the System choice into the first supported system language. createLocalizedContext applies
 * that language to a copied Configuration, and getLocalizedString reads resources through it.
 */
package app.sync;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class LocaleHelper {
    /**
     * Only these codes are considered when following the system locales. A saved non-System choice
     * returns its code without being checked against this list.
     */
    public static final List<String> supportedLanguages = a4.n_2.L(new String[]{"en", "ru"});
    public static final J0.f0_2 currentLanguage = J0.d_2.M(0);

    public static AccessState getSavedLanguage(Context context) {
        AccessState accessState;
        n4.j_2.f(context, "context");
        // Mode 0 is MODE_PRIVATE. A missing key yields null, which matches no entry's code.
        String string = context.getSharedPreferences("amika.lang", 0).getString("language", null);
        a4.c_2 iterator = new a4.c_2(AccessState.entries);
        while (true) {
            if (!iterator.hasNext()) {
                accessState = null;
                break;
            }
            AccessState candidate = (AccessState) iterator.next();
            if (candidate.code.equals(string)) {
                accessState = candidate;
                break;
            }
        }
        // Unknown or absent codes fall back to AccessState.System, so the result is never null.
        return accessState == null ? AccessState.System : accessState;
    }

    public static String getEffectiveLanguage(Context context) {
        n4.j_2.f(context, "context");
        AccessState savedLanguage = getSavedLanguage(context);
        switch (savedLanguage) {
            case System:
                // Sistem dillerinden ilk desteklenen seçilir; yoksa "en".
                LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                n4.j_2.e(locales, "getLocales(...)");
                int size = locales.size();
                int i = 0;
                while (true) {
                    if (i < size) {
                        String language = locales.get(i).getLanguage();
                        if (supportedLanguages.contains(language)) {
                            return language;
                        }
                        i++;
                    } else {
                        return "en";
                    }
                }
            default:
                return savedLanguage.code;
        }
    }

    public static String getLocalizedString(Context context, int i, Object... args) {
        n4.j_2.f(context, "context");
        n4.j_2.f(args, "args");
        Context configurationContext = createLocalizedContext(context);
        // A new localized context is built on every call, so a changed preference takes effect on
        // the next lookup. The args are passed through as format arguments.
        String string = configurationContext.getResources().getString(i, Arrays.copyOf(args, args.length));
        n4.j_2.e(string, "getString(...)");
        return string;
    }

    public static Context createLocalizedContext(Context context) {
        n4.j_2.f(context, "context");
        // Only the language code is set, so the device locale's region is not carried into the new
        // Configuration.
        Locale locale = new Locale(getEffectiveLanguage(context));
        // The current configuration is copied so that only the locale differs from the original
        // context.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context configurationContext = context.createConfigurationContext(configuration);
        n4.j_2.e(configurationContext, "createConfigurationContext(...)");
        return configurationContext;
    }
}
