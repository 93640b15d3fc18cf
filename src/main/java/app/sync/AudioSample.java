/*
 * Immutable holder pairing a data byte array and an extra byte array with a time value.
 */
package app.sync;

public final class AudioSample {

    public final double time;
    public final byte[] data;
    public final byte[] extra;

    public AudioSample(byte[] data, double time, byte[] extra) {
        this.data = data;
        this.time = time;
        this.extra = extra;
    }
}
