// Stands in for AndroidX emoji2's MetadataRepo under the invented name emoji.EncoderFormat: the
// emoji font's typeface and its emoji metadata.
package emoji;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class EncoderFormat {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public EncoderFormat(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
