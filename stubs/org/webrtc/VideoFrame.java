package org.webrtc;

import java.nio.ByteBuffer;

/**
 * Stands in for WebRTC's {@code VideoFrame} (Android only). This device makes only frames of
 * nothing: black I420 buffers of the asked size.
 */
public class VideoFrame {
    public interface Buffer {
        int getWidth();

        int getHeight();

        I420Buffer toI420();

        void retain();

        void release();
    }

    public interface I420Buffer extends Buffer {
        ByteBuffer getDataY();

        ByteBuffer getDataU();

        ByteBuffer getDataV();
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    public int getRotatedWidth() {
        return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
    }

    public void retain() {
        buffer.retain();
    }

    public void release() {
        buffer.release();
    }

    /** A black frame of the given size. */
    static VideoFrame blank(int width, int height) {
        // Y stays zero from allocateDirect while U and V are set to 128, giving black; chroma
        // planes round up, so 5x3 gives 3*2 = 6 bytes each.
        int chroma = ((width + 1) / 2) * ((height + 1) / 2);
        ByteBuffer y = ByteBuffer.allocateDirect(width * height);
        ByteBuffer u = ByteBuffer.allocateDirect(chroma);
        ByteBuffer v = ByteBuffer.allocateDirect(chroma);
        for (int i = 0; i < chroma; i++) {
            u.put(i, (byte) 128);
            v.put(i, (byte) 128);
        }
        I420Buffer buffer = new I420Buffer() {
            @Override
            public ByteBuffer getDataY() {
                return y;
            }

            @Override
            public ByteBuffer getDataU() {
                return u;
            }

            @Override
            public ByteBuffer getDataV() {
                return v;
            }

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public I420Buffer toI420() {
                return this;
            }

            // Retain and release do nothing here, so the buffer is never freed, unlike WebRTC's
            // reference-counted buffers.
            @Override
            public void retain() {
            }

            @Override
            public void release() {
            }
        };
        return new VideoFrame(buffer, 0, System.nanoTime());
    }
}
