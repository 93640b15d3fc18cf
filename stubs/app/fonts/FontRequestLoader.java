// Stands in for AndroidX emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (see
// fontloading.FontLoader) under the invented name app.fonts.FontRequestLoader: executor, and load
// (on the executor: fetch the font, build its typeface, read its emoji metadata, tell the callback).
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.FontRequest;

import java.nio.MappedByteBuffer;
import java.util.concurrent.Executor;

public class FontRequestLoader extends fontloading.FontLoader {
    public Executor executor;

    public FontRequestLoader(Context context, FontRequest request) {
        super(context, request);
    }

    public void load(LoadCallback loadCallback) {
        Executor run;
        synchronized (lock) {
            callback = loadCallback;
            run = executor;
        }
        // Unlike AndroidX emoji2, which makes a background executor when none was set, this stub
        // throws a NullPointerException when the executor is null.
        run.execute(() -> {
            result.ResultKt told;
            try {
                fontrequest.FontRequestResult font = fetchFonts();
                if (font.resultCode != 0) throw new RuntimeException("fetchFonts result is not OK. (" + font.resultCode + ")");
                Typeface face = typeface.TypefaceBuilder.impl.createFromFontResults(context, new fontrequest.FontRequestResult[]{font}, 0);
                MappedByteBuffer buffer = fontfiles.FontFileReader.mmap(context, font.uri);
                if (buffer == null || face == null) throw new RuntimeException("Unable to open file.");
                emoji.EncoderFormat repo = new emoji.EncoderFormat(face, metadata.MetadataParser.parse(buffer));
                synchronized (lock) {
                    told = callback;
                }
                if (told != null) told.onLoaded(repo);
            } catch (Throwable e) {
                synchronized (lock) {
                    told = callback;
                }
                if (told != null) told.onFailed(e);
            }
            cleanUp();
        });
    }
}
