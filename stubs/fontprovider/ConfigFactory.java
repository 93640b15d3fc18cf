// Stands in for AndroidX emoji2's FontRequestEmojiCompatConfig.FontProviderHelper under the invented
// name fontprovider.ConfigFactory: fetchFonts hands on to the framework's FontsContract.
package fontprovider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.FontRequest;
import android.provider.FontsContract;

public class ConfigFactory {
    public FontsContract.FontFamilyResult fetchFonts(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        return FontsContract.fetchFonts(context, null, request);
    }
}
