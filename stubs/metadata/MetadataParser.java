// Stands in for AndroidX emoji2's MetadataListReader under the invented name metadata.MetadataParser:
// parse finds the emoji metadata ("Emji") in an OpenType font's meta table and returns it.
package metadata;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataParser {
    private static final int META = 0x6d657461; // "meta"
    private static final int EMJI = 0x456d6a69; // "Emji"

    private MetadataParser() {
    }

    /**
     * Returns the raw Emji bytes as a slice that shares the font's content, whereas emoji2's
     * reader returns them parsed into a MetadataList.
     */
    public static ByteBuffer parse(ByteBuffer font) throws IOException {
        ByteBuffer in = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        in.position(4);
        int tables = in.getShort() & 0xffff;
        in.position(12);
        long metaOffset = -1;
        for (int i = 0; i < tables; i++) {
            int tag = in.getInt();
            in.getInt();
            long offset = in.getInt() & 0xffffffffL;
            in.getInt();
            if (tag == META) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset < 0) throw new IOException("Cannot read metadata.");
        in.position((int) metaOffset + 12);
        long maps = in.getInt() & 0xffffffffL;
        for (long i = 0; i < maps; i++) {
            int tag = in.getInt();
            long offset = in.getInt() & 0xffffffffL;
            long length = in.getInt() & 0xffffffffL;
            if (tag == EMJI) {
                ByteBuffer data = font.duplicate();
                data.position((int) (metaOffset + offset));
                data.limit((int) (metaOffset + offset + length));
                return data.slice();
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
