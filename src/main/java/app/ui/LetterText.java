/*
 * Builds a one-line text preview of a letter, with strings localised through LocaleHelper.
 * describeLetter tests the letter in a fixed order (retracted, text, pack with a file, file,
 * location) and uses the first case that applies. describeFile names an attachment by its kind.
 * resourceIdFor turns a stored label back into a resource id so the label can be shown in the
 * current language. describeLetterComposable is the composable entry point and reads the Context
 * from the composition.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sync.LocaleHelper;

import im.amika.core.GeoPoint;
import im.amika.core.Store;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public abstract class LetterText {
    /**
     * Label-to-id map, built on first lookup by resourceIdFor and reused afterwards; it is
     * volatile so the assigned map is visible to other threads.
     */
    public static volatile HashMap sLabelToResId;
    /**
     * The labels that resourceIdFor recognises; its loop bound of 4 must match this array's
     * length.
     */
    public static final int[] sLabelResIds;

    static {
        sLabelResIds = new int[]{
            2131820638, 2131820637, 2131820577, 2131820634
        };
    }

    // str is the prefix shown before the user's own letters
    public static String describeLetter(Context context, Store.Letter letter, String str) {
        n4.j_2.f(context, "context");
        // Only a null prefix falls back to the localised default; an empty string is kept and
        // shows no prefix.
        if (str == null) {
            str = LocaleHelper.getLocalizedString(context, 2131820957);
        }
        // Stays empty for a null letter, or for one that matches none of the branches below.
        String result = "";
        if (letter != null) {
            if (letter.getRetracted()) {
                String text = letter.getText();
                n4.j_2.f(text, "text");
                Number resId = resourceIdFor(context, text);
                if (resId != null) {
                    text = LocaleHelper.getLocalizedString(context, resId.intValue());
                }
                // A retracted letter shows its stored text, translated if it is a known label.
                // Empty text never matches a label, so it falls through to the localised
                // placeholder.
                result = text.length() == 0 ? LocaleHelper.getLocalizedString(context, 2131820819) : text;
            } else if (letter.getText().length() > 0) {
                // The prefix applies only to the user's own letters, here and in every later
                // branch.
                if (!letter.getMine()) {
                    str = "";
                }
                boolean notice = letter.getNotice();
                String text = letter.getText();
                // A notice holds a label that may have been stored in another language, so it is
                // translated to the current one when found.
                if (notice) {
                    n4.j_2.f(text, "text");
                    Number resId = resourceIdFor(context, text);
                    if (resId != null) {
                        text = LocaleHelper.getLocalizedString(context, resId.intValue());
                    }
                }
                result = str.concat(v4.s_2.P(text, "\n", " ", false));
            } else if (!letter.getPack().isEmpty() && letter.getFile() != null) {
                String prefix = !letter.getMine() ? "" : str;
                Object[] args = new Object[1];
                // The count is the pack size plus one, so a pack of 2 gives 3. That count both
                // selects the plural form and is formatted into it.
                int count = letter.getPack().size() + 1;
                Resources resources = LocaleHelper.createLocalizedContext(context).getResources();
                args[0] = count;
                String quantityString = resources.getQuantityString(2131689474, count, args);
                n4.j_2.e(quantityString, "getQuantityString(...)");
                result = prefix.concat(quantityString);
            } else if (letter.getFile() != null) {
                result = (!letter.getMine() ? "" : str).concat(LetterText.describeFile(context, letter.getFile()));
            } else if (letter.getLocation() != null) {
                String prefix = !letter.getMine() ? "" : str;
                GeoPoint location = letter.getLocation();
                n4.j_2.c(location);
                result = prefix.concat(MapComposablesKt.liveStatusText(context, location));
            }
        }
        return result;
    }

    public static String describeLetterComposable(Store.Letter letter, String str, J0.p_2 composer, int flags) {
        composer.W(984275695);
        // When bit 2 of flags is set, the passed prefix is dropped and describeLetter falls back
        // to its default prefix.
        String prefix = (flags & 2) != 0 ? null : str;
        String letterString = LetterText.describeLetter((Context) composer.l(AndroidCompositionLocals_androidKt.b), letter, prefix);
        composer.q(false);
        return letterString;
    }

    // Maps a label in any supported language back to its string resource id
    public static Integer resourceIdFor(Context context, String str) {
        // Empty text is never looked up, so it always yields null.
        if (str.length() == 0) {
            return null;
        }
        HashMap cache = sLabelToResId;
        if (cache == null) {
            cache = new HashMap<>();
            // Each supported language's rendering of each label maps to the same id, so a label
            // saved in one language is recognised in any other. If two labels share the same
            // string, that string keeps the id that was put last.
            for (String lang : (List<String>) LocaleHelper.supportedLanguages) {
                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                configuration.setLocale(new Locale(lang));
                Resources resources = context.createConfigurationContext(configuration).getResources();
                int[] resIds = LetterText.sLabelResIds;
                for (int i = 0; i < 4; i++) {
                    int resId = resIds[i];
                    cache.put(resources.getString(resId), Integer.valueOf(resId));
                }
            }
            LetterText.sLabelToResId = cache;
        }
        return (Integer) cache.get(str);
    }

    public static String describeFile(Context context, Store.File file) {
        n4.j_2.f(context, "context");
        String fileKind = file != null ? file.getKind() : null;
        // A null file, or a file with no kind, gives an empty string.
        if (fileKind == null) {
            return "";
        }
        switch (fileKind) {
            case "image": {
                String imageLabel = LocaleHelper.getLocalizedString(context, 2131820789);
                return imageLabel;
            }

            // Unknown kinds show the file name, or a generic localised label when the file has no
            // name.
            default: {
                String name = file.getName();
                return name == null ? LocaleHelper.getLocalizedString(context, 2131820784) : name;
            }

            case "voice": {
                String voiceLabel = LocaleHelper.getLocalizedString(context, 2131820797);
                return voiceLabel;
            }

            case "video": {
                String videoLabel = LocaleHelper.getLocalizedString(context, 2131820796);
                return videoLabel;
            }

            case "sticker": {
                String stickerLabel = LocaleHelper.getLocalizedString(context, 2131820793);
                return stickerLabel;
            }

            case "circle": {
                String circleLabel = LocaleHelper.getLocalizedString(context, 2131820780);
                return circleLabel;
            }

            case "gif": {
                String gifLabel = LocaleHelper.getLocalizedString(context, 2131820785);
                return gifLabel;
            }
        }
    }
}
