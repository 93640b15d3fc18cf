// Stands in for AndroidX emoji2's DefaultEmojiCompatConfig background loader under the invented name
// app.emoji.FontLoader: context.
package app.emoji;

import android.content.Context;

public class FontLoader {
    public final Context context;

    public FontLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
