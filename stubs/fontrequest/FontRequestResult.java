// Stands in for AndroidX core's FontsContractCompat.FontInfo under the invented name
// fontrequest.FontRequestResult: the framework font info, its uri and result code.
package fontrequest;

import android.net.Uri;
import android.provider.FontsContract;

public class FontRequestResult {
    public final FontsContract.FontInfo info;
    public final Uri uri;
    public final int resultCode;

    public FontRequestResult(FontsContract.FontInfo info, int resultCode) {
        this.info = info;
        this.uri = info == null ? null : info.getUri();
        this.resultCode = resultCode;
    }
}
