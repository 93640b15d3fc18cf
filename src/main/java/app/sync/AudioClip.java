/*
 * Holds a recorded clip's bytes, its duration in the double field and an accompanying key array,
 * all fixed at construction.
 */
package app.sync;

public final class AudioClip {
    public final double duration;
    public final byte[] key;
    public final byte[] payload;

    public AudioClip(byte[] bytes, double dur, byte[] key) {
        this.payload = bytes;
        this.duration = dur;
        this.key = key;
    }
}
