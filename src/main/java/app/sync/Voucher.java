/*
 * Immutable value holding a voucher code, its vouch id and a timestamp; both strings pass through
 * n4.j_2.f before being stored.
 */
package app.sync;

public final class Voucher {

    public final String code;

    public final String vouchId;

    public final long timestamp;

    public Voucher(String code, String vouchId, long timestamp) {
        n4.j_2.f(code, "code");
        n4.j_2.f(vouchId, "vouchId");
        this.code = code;
        this.vouchId = vouchId;
        this.timestamp = timestamp;
    }
}
