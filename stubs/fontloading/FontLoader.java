// Stands in for AndroidX emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader under the
// invented name fontloading.FontLoader: lock, context, the font request and its helper, the
// callback told of the result, fetchFonts (the first font the provider gives, with the result code),
// cleanUp (forgets the callback).
package fontloading;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

public class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public final fontprovider.ConfigFactory helper = new fontprovider.ConfigFactory();
    public result.ResultKt callback;

    public FontLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    public fontrequest.FontRequestResult fetchFonts() throws Exception {
        FontsContract.FontFamilyResult family = helper.fetchFonts(context, request);
        if (family.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + family.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = family.getFonts();
        if (fonts == null || fonts.length == 0) throw new RuntimeException("fetchFonts failed (empty result)");
        return new fontrequest.FontRequestResult(fonts[0], fonts[0].getResultCode());
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
