package app.gif;

import app.sync.GifFrame;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A GIF read block by block: the logical screen, its global palette (ARGB, or null) and its
 * frames with their LZW data left packed for GifFrameRenderer to decode.
 */
public final class GifImage {
    public final int width;
    public final int height;
    public final int[] globalPalette;
    public final List<GifFrame> frames;

    public GifImage(int width, int height, int[] globalPalette, List<GifFrame> frames) {
        this.width = width;
        this.height = height;
        this.globalPalette = globalPalette;
        this.frames = frames;
    }

    /** The image, or null when the bytes are not a GIF or end before the first frame. */
    public static GifImage parse(byte[] bytes) {
        if (bytes.length < 13) return null;
        String signature = new String(bytes, 0, 6, java.nio.charset.StandardCharsets.US_ASCII);
        if (!signature.equals("GIF87a") && !signature.equals("GIF89a")) return null;
        Reader in = new Reader(bytes, 6);
        int width = in.u16();
        int height = in.u16();
        int packed = in.u8();
        in.u8(); // background colour index
        in.u8(); // pixel aspect ratio
        if ((packed & 0x80) != 0 && 13 + 3 * (2 << (packed & 7)) > bytes.length) return null;
        int[] global = (packed & 0x80) != 0 ? in.palette(2 << (packed & 7)) : null;
        List<GifFrame> frames = new ArrayList<>();
        // What the last graphic control block said; it applies to the next image only.
        double delay = 0.1;
        int disposal = 0;
        int transparent = -1;
        try {
            while (in.more()) {
                int block = in.u8();
                if (block == 0x3B) break;
                if (block == 0x21) {
                    int label = in.u8();
                    if (label == 0xF9) {
                        int size = in.u8();
                        int flags = in.u8();
                        int hundredths = in.u16();
                        int index = in.u8();
                        in.skip(size - 4);
                        in.subBlocks(null);
                        disposal = (flags >> 2) & 7;
                        transparent = (flags & 1) != 0 ? index : -1;
                        // A delay of 0 or 1 hundredths is shown as a tenth of a second, as viewers do.
                        delay = hundredths <= 1 ? 0.1 : hundredths / 100.0;
                    } else {
                        in.subBlocks(null);
                    }
                } else if (block == 0x2C) {
                    int left = in.u16();
                    int top = in.u16();
                    int w = in.u16();
                    int h = in.u16();
                    int flags = in.u8();
                    int[] local = (flags & 0x80) != 0 ? in.palette(2 << (flags & 7)) : null;
                    int minimum = in.u8();
                    ByteArrayOutputStream data = new ByteArrayOutputStream();
                    in.subBlocks(data);
                    frames.add(new GifFrame(left, top, w, h, (flags & 0x40) != 0, local, minimum, data.toByteArray(), delay, disposal, transparent));
                    delay = 0.1;
                    disposal = 0;
                    transparent = -1;
                } else {
                    break;
                }
            }
        } catch (ArrayIndexOutOfBoundsException truncated) {
            // A file cut short keeps the frames read whole before the cut.
        }
        return frames.isEmpty() ? null : new GifImage(width, height, global, frames);
    }

    private static final class Reader {
        private final byte[] bytes;
        private int at;

        Reader(byte[] bytes, int at) {
            this.bytes = bytes;
            this.at = at;
        }

        boolean more() {
            return at < bytes.length;
        }

        int u8() {
            return bytes[at++] & 0xFF;
        }

        int u16() {
            int low = u8();
            return low | (u8() << 8);
        }

        void skip(int count) {
            at += Math.max(0, count);
        }

        int[] palette(int entries) {
            int[] colors = new int[entries];
            for (int i = 0; i < entries; i++) {
                colors[i] = 0xFF000000 | (u8() << 16) | (u8() << 8) | u8();
            }
            return colors;
        }

        // Sub-blocks run until a zero length; their bytes go to out when it is given.
        void subBlocks(ByteArrayOutputStream out) {
            for (int length = u8(); length != 0; length = u8()) {
                if (at + length > bytes.length) throw new ArrayIndexOutOfBoundsException(at + length);
                if (out != null) out.write(bytes, at, length);
                at += length;
            }
        }
    }
}
