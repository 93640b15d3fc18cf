package app.sync;

/**
 * One image of a GIF as stored: where it sits on the logical screen, its own palette if it has
 * one, its LZW data still packed, and what its graphic control block says (delay in seconds,
 * disposal method, transparent index or -1).
 */
public final class GifFrame {
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final boolean interlace;
    public final int[] palette;
    public final int lzwMinCodeSize;
    public final byte[] data;
    public final double delay;
    public final int disposal;
    public final int transparentIndex;

    public GifFrame(int left, int top, int width, int height, boolean interlace, int[] palette, int lzwMinCodeSize, byte[] data, double delay, int disposal, int transparentIndex) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.interlace = interlace;
        this.palette = palette;
        this.lzwMinCodeSize = lzwMinCodeSize;
        this.data = data;
        this.delay = delay;
        this.disposal = disposal;
        this.transparentIndex = transparentIndex;
    }
}
