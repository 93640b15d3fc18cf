/*
 * Holds a byte array together with an offset and a length that mark a region of it. The array is
 * stored as passed, not copied.
 */
package app.sync;

public final class ByteSpan {

    public final byte[] data;

    public final int length;
    public final int offset;

    public ByteSpan(byte[] bArr, int i, int i2) {
        super();
        data = bArr;
        offset = i;
        length = i2;
    }
}
