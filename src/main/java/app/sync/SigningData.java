/*
 * Holds signing bytes, a boxed validity flag that may be null, and a time. The signing array is
 * checked through n4.j_2.f before it is stored.
 */
package app.sync;

public final class SigningData {
    public final byte[] signing;
    public final Boolean valid;
    public final long time;

    public SigningData(byte[] signing, Boolean valid, long time) {
        n4.j_2.f(signing, "signing");
        this.signing = signing;
        this.valid = valid;
        this.time = time;
    }
}
