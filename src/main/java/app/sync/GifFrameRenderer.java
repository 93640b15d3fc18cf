/*
 * Turns an animated GIF into YUV frames. renderAt moves forward through the frames up to a source
 * time, applying each previous frame's disposal, LZW-decoding the next frame and painting its
 * palette colours into the ARGB logical screen held in pixels. Every frame processed sets
 * firstFrame, and writeToImage uses it to decide between redoing the scaled YUV conversion and
 * reusing the last one; either way it copies the Y, U and V buffers into the Image's planes.
 * Frames are never rewound, so a smaller t than before changes nothing.
 */
package app.sync;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.Image;

import app.gif.GifImage;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

/** Composites decoded GIF frames onto a white background, honouring the GIF disposal
 *  methods, and converts the result into planar YUV 4:2:0 written into an Image. */
public final class GifFrameRenderer {
    public final GifImage stream;
    public final int width;
    public final int height;

    // ARGB pixels of the composited GIF logical screen
    public final int[] pixels;
    public final Bitmap bitmap;
    public final Bitmap frameBitmap;
    public final Canvas canvas;
    public final Paint paint;

    // Scratch buffers filled when the composited frame changed, then copied into image planes.
    public final int[] argbPixels;
    public final byte[] yPlane;
    public final byte[] uPlane;
    public final byte[] vPlane;
    /**
     * True while pixels holds changes not yet converted to YUV; starts true, set for each frame
     * renderAt processes, cleared by writeToImage.
     */
    public boolean firstFrame;

    public int[] savedPixels;           // for DISPOSE_PREVIOUS
    public int frameIndex;
    public final double[] frameStarts;  // start time of each frame

    public GifFrameRenderer(GifImage stream, int outWidth, int outHeight) {
        this.stream = stream;
        this.width = outWidth;
        this.height = outHeight;
        this.pixels = new int[stream.width * stream.height];
        this.frameIndex = -1;

        // Start times are running sums of delays: delays 10, 10 and 20 give starts 0, 10 and 20,
        // in the same units as the t given to renderAt.
        double[] starts = new double[stream.frames.size()];
        double elapsed = 0.0;
        for (int i = 0; i < starts.length; i++) {
            starts[i] = elapsed;
            elapsed += stream.frames.get(i).delay;
        }
        this.frameStarts = starts;
        this.bitmap = Bitmap.createBitmap(stream.width, stream.height, Bitmap.Config.ARGB_8888);
        this.frameBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(this.frameBitmap);
        this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.argbPixels = new int[outWidth * outHeight];
        this.yPlane = new byte[outWidth * outHeight];
        // One chroma sample per 2×2 block of output: 640×480 gives 320×240 = 76800 bytes for each
        // of U and V.
        this.uPlane = new byte[(outHeight / 2) * (outWidth / 2)];
        this.vPlane = new byte[uPlane.length];
        this.firstFrame = true;
    }

    public static void copyPlane(Image.Plane plane, byte[] source, int w, int h) {
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        // A tightly packed plane takes the whole array in one bulk put from position 0; otherwise
        // each byte goes in by absolute index, so with pixel stride 2 and row stride 1280 the
        // sample at row 1, column 3 lands at 1286.
        if (pixelStride == 1 && rowStride == w) {
            ((Buffer) buffer).position(0);
            buffer.put(source, 0, w * h);
            return;
        }
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                buffer.put(col * pixelStride + row * rowStride, source[row * w + col]);
            }
        }
    }
    
    /** Converts the composited frame to YUV when it changed, then writes the YUV buffers
     *  into the planes of the image. */
    public final void writeToImage(android.media.Image image) {
        if (firstFrame) {
            // The logical screen is scaled to the output size with filtering over white, so pixels
            // cleared to transparent by disposal come out white.
            bitmap.setPixels(pixels, 0, stream.width, 0, 0, stream.width, stream.height);
            canvas.drawColor(0xFFFFFFFF);
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, height), paint);
            frameBitmap.getPixels(argbPixels, 0, width, 0, 0, width, height);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int index = y * width + x;
                    int color = argbPixels[index];
                    int red = (color >> 16) & 0xFF;
                    int green = (color >> 8) & 0xFF;
                    int blue = color & 0xFF;
                    // Integer BT.601 limited-range conversion, rounded by adding 128 before the
                    // shift: white gives Y = 16 + ((220·255 + 128) >> 8) = 235, and U = V = 128.
                    yPlane[index] = (byte) (16 + ((66 * red + 129 * green + 25 * blue + 128) >> 8));
                    // Chroma comes from the top-left pixel of each 2×2 block, not from an average.
                    if ((y % 2) == 0 && (x % 2) == 0) {
                        int uvIndex = (y / 2) * (width / 2) + (x / 2);
                        uPlane[uvIndex] = (byte) (128 + ((-38 * red - 74 * green + 112 * blue + 128) >> 8));
                        vPlane[uvIndex] = (byte) (128 + ((112 * red - 94 * green - 18 * blue + 128) >> 8));
                    }
                }
            }
            firstFrame = false;
        }
        android.media.Image.Plane[] planes = image.getPlanes();
        copyPlane(planes[0], yPlane, width, height);
        copyPlane(planes[1], uPlane, width / 2, height / 2);
        copyPlane(planes[2], vPlane, width / 2, height / 2);
    }

    /** Advances to the frame showing source time t, applying disposal
     *  from the previous frame and drawing the new one. */
    public final void renderAt(double t) {
        // The search starts at the current frame, so it only moves forward: with starts 0, 10 and
        // 20 and t = 15 the target is frame 1, and the 1e-9 slack lets a t a hair under 10 still
        // reach frame 1.
        int target = Math.max(0, frameIndex);
        while (target + 1 < stream.frames.size() && frameStarts[target + 1] <= t + 1e-9) target++;

        while (frameIndex < target) {
            int[] logical = pixels;
            int sw = stream.width;
            int sh = stream.height;
            // Dispose the previous frame.
            if (frameIndex >= 0) {
                GifFrame previous = stream.frames.get(frameIndex);
                // Disposal 2 clears the previous frame's rectangle, clipped to the logical screen,
                // to transparent zero.
                if (previous.disposal == 2) {
                    for (int y = Math.max(0, previous.top);
                         y < Math.min(sh, previous.top + previous.height); y++) {
                        int start = y * sw + Math.max(0, previous.left);
                        int end = y * sw + Math.min(sw, previous.left + previous.width);
                        if (start < end) Arrays.fill(logical, start, end, 0x00000000);
                    }
                } else if (previous.disposal == 3 && savedPixels != null) {
                    a4.l_2.y(0, savedPixels, 0, 14, logical);
                }
            }

            // Draw the next frame.
            GifFrame frame = stream.frames.get(++frameIndex);
            // The snapshot is taken before this frame is drawn, so it holds the screen without
            // this frame.
            if (frame.disposal == 3) savedPixels = logical.clone();
            int[] palette = frame.palette != null ? frame.palette : (int[]) stream.globalPalette;
            // With no local or global palette the frame is skipped yet still counted and still
            // marks the screen changed.
            if (palette == null) { firstFrame = true; continue; }

            // Decode the LZW stream into pixel indices, keeping the part on the logical screen
            // with interlaced rows mapped to their output positions.
            int frameWidth = frame.width;
            int frameHeight = frame.height;
            int visibleWidth = Math.max(0, Math.min(frameWidth, sw - frame.left));
            int visibleHeight = Math.max(0, Math.min(frameHeight, sh - frame.top));
            byte[] indices = new byte[visibleWidth * visibleHeight];
            long pixelCount = (long) frameWidth * frameHeight;
            int minimumSize = frame.lzwMinCodeSize;
            // A minimum code size outside 1 to 11 skips decoding and leaves every index 0.
            if (minimumSize >= 1 && minimumSize < 12) {
                // With minimum size 2, clear is 4, end of information 5, the first free code 6,
                // and codes start 3 bits wide.
                int clear = 1 << minimumSize;
                int endOfInformation = clear + 1;
                short[] prefix = new short[4096];
                byte[] suffix = new byte[4096];
                // Codes reach at most 12 bits, hence 4096 table entries; the stack has one extra
                // slot for the first byte pushed when a code equals the next free entry.
                byte[] stack = new byte[4097];
                for (int i = 0; i < clear; i++) suffix[i] = (byte) i;
                int size = minimumSize + 1;
                int mask = (1 << size) - 1;
                int available = clear + 2;
                int oldCode = -1;
                int first = 0;
                int top = 0;
                long pixelIndex = 0;
                int row = 0;
                int col = 0;
                int sourceRow = frame.interlace ? interlacedRow(0, frameHeight) : 0;
                int data = 0;
                int bits = 0;
                int p = 0;
                // Each pass either adds a data byte above the held bits, decodes one code onto the
                // stack, or pops one pixel. It ends after frameWidth·frameHeight pixels, at end of
                // information, at a code past the table, or when data runs out.
                while (pixelIndex < pixelCount) {
                    if (top == 0) {
                        if (bits < size) {
                            if (p >= frame.data.length) break;
                            data |= (frame.data[p++] & 0xFF) << bits; bits += 8; continue;
                        }
                        int code = data & mask; data >>>= size; bits -= size;
                        if (code > available || code == endOfInformation) break;
                        if (code == clear) {
                            size = minimumSize + 1; mask = (1 << size) - 1;
                            available = clear + 2; oldCode = -1; continue;
                        }
                        // The first code after a clear has no predecessor, so it is emitted as a
                        // literal and adds no table entry.
                        if (oldCode == -1) { stack[top++] = suffix[code]; oldCode = code; first = code; continue; }
                        int walk = code == available ? oldCode : code;
                        if (code == available) stack[top++] = (byte) first;
                        while (walk > clear) { stack[top++] = suffix[walk]; walk = prefix[walk]; }
                        first = suffix[walk] & 0xFF; stack[top++] = (byte) first;
                        if (available < 4096) {
                            prefix[available] = (short) oldCode; suffix[available] = (byte) first; available++;
                            // The code width grows when the table fills it: at size 3 and mask 7,
                            // reaching available = 8 gives size 4 and mask 15; at 4096 it stays
                            // 12.
                            if ((available & mask) == 0 && available < 4096) { size++; mask += available; }
                        }
                        oldCode = code;
                    } else {
                        // Popping reverses the suffix chain, which was walked from the end, into
                        // left-to-right pixel order.
                        byte value = stack[--top];
                        if (col < visibleWidth && sourceRow < visibleHeight) {
                            indices[sourceRow * visibleWidth + col] = value;
                        }
                        pixelIndex++;
                        if (++col == frameWidth) {
                            col = 0;
                            row++;
                            sourceRow = frame.interlace ? interlacedRow(row, frameHeight) : row;
                        }
                    }
                }
            }

            // Draw the decoded pixels onto the logical screen.
            for (int sourceRow = 0; sourceRow < visibleHeight; sourceRow++) {
                int y = frame.top + sourceRow;
                if (y < 0) continue;
                for (int x = 0; x < visibleWidth; x++) {
                    if (frame.left + x < 0) continue;
                    int colorIndex = indices[sourceRow * visibleWidth + x] & 0xFF;
                    if (colorIndex == frame.transparentIndex || colorIndex >= palette.length) continue;
                    pixels[y * sw + frame.left + x] = palette[colorIndex];
                }
            }
            firstFrame = true;
        }
    }
    
    /**
     * Maps the n-th row in stream order to its screen row for the four interlace passes (every 8th
     * row from 0, every 8th from 4, every 4th from 2, every 2nd from 1); height 10 maps rows 0 to
     * 9 to 0, 8, 4, 2, 6, 1, 3, 5, 7, 9.
     */
    private static int interlacedRow(int outputRow, int frameHeight) {
        int eighth = (frameHeight + 7) / 8;
        int quarter = (frameHeight + 3) / 8;
        int half = (frameHeight + 1) / 4;
        if (outputRow < eighth) return outputRow * 8;
        if (outputRow < eighth + quarter) return (outputRow - eighth) * 8 + 4;
        if (outputRow < eighth + quarter + half) return (outputRow - eighth - quarter) * 4 + 2;
        return (outputRow - eighth - quarter - half) * 2 + 1;
    }
}
