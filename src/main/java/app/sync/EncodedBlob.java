/*
 * Pairs a byte array with a string label, both set once at construction.
 */
package app.sync;

public final class EncodedBlob {
    public final byte[] bytes;
    public final String label;

    public EncodedBlob(byte[] bytes, String label) {
        this.bytes = bytes;
        this.label = label;
    }
}
