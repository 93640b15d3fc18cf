package im.amika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appNameComesFromTheResourcePackage() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Amika", context.getString(R.string.app_name));
    }

    /** The numbers the code passes keep their meaning: public.xml pins each one. */
    @Test
    public void pinnedNumbersResolveToWhatTheCodeMeans() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // LetterText.describeLetter: the files of a pack, counted with their plural form.
        assertEquals("1 file", res.getQuantityString(2131689474, 1, 1));
        assertEquals("3 files", res.getQuantityString(2131689474, 3, 3));
        // FilePreview.progressText: done and total sizes.
        assertEquals("1 KB of 2 KB", res.getString(2131820792, "1 KB", "2 KB"));
        // MapComposablesKt.BearingRow: a distance and the compass name of rhumb 0.
        assertEquals("5 km to the north", res.getString(2131821247, "5 km", res.getString(2131821223)));
        // Typography's digit font and the notification small icon.
        assertEquals("font", res.getResourceTypeName(2131296260));
        assertNotNull(res.getFont(2131296260));
        assertNotNull(res.getDrawable(2131230863, null));
    }

    /** LetterText maps a stored label back in every supported language, so both must differ. */
    @Test
    public void storedLabelsReadInRussianToo() {
        Context context = RuntimeEnvironment.getApplication();
        Configuration ru = new Configuration(context.getResources().getConfiguration());
        ru.setLocale(new Locale("ru"));
        Context russian = context.createConfigurationContext(ru);
        assertEquals("Message deleted", context.getString(2131820637));
        assertEquals("Сообщение удалено", russian.getString(2131820637));
    }

    /** EmojiBoard.parse reads one section per line, keyed by EmojiPickerUi's category names. */
    @Test
    public void emojiCatalogueIsAnAssetTheBoardCanRead() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open("emoji.txt"), StandardCharsets.UTF_8))) {
            StringBuilder keys = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; ) {
                String[] tokens = line.trim().split(" ");
                assertTrue(tokens.length > 1);
                keys.append(tokens[0]).append(' ');
            }
            assertEquals("smileys animals food activity travel objects symbols flags", keys.toString().trim());
        }
    }
}
