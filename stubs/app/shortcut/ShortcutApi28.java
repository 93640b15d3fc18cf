package app.shortcut;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/** Stands in for an AndroidX API 28 helper (an AAR) under an invented name: {@code getFrame} = the first frame by index. */
public final class ShortcutApi28 {
    private ShortcutApi28() {
    }

    public static Bitmap getFrame(MediaMetadataRetriever retriever) {
        return retriever.getFrameAtIndex(0);
    }
}
