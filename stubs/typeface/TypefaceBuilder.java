// Stands in for AndroidX core's TypefaceCompat under the invented name typeface.TypefaceBuilder:
// impl.createFromFontResults builds the typeface through the framework's FontsContract.
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.FontsContract;

public class TypefaceBuilder {
    public static final TypefaceBuilder impl = new TypefaceBuilder();

    public Typeface createFromFontResults(Context context, fontrequest.FontRequestResult[] fonts, int style) {
        FontsContract.FontInfo[] infos = new FontsContract.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) infos[i] = fonts[i].info;
        return FontsContract.buildTypeface(context, null, infos);
    }
}
