/*
 * Checks space-separated remote config strings made of a prefix, an issue number, a signature and
 * a value against a signature by the founder key. take reads the last accepted issue number
 * through the caller's read callback, rejects older ones and stores the new one through write.
 */
package im.amika.core;

import base.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Base64;

public final class SignedConfig {
    public static final String PREFIX = "amika-rc1";
    public static final SignedConfig INSTANCE = new SignedConfig();

    private SignedConfig() {}

    public final Pair verify(String signed, String key, byte[] founder, byte[] genesis) {
        // The limit of 4 keeps any spaces inside the value part.
        String[] parts = signed.split(" ", 4);
        if (parts.length != 4 || !parts[0].equals(PREFIX)) return null;
        Long issued;
        try {
            issued = Long.parseLong(parts[1]);
        } catch (NumberFormatException error) {
            issued = null;
        }
        if (issued == null || issued < 0L) return null;
        // Only unpadded URL-safe Base64 is accepted, and it must decode to exactly 64 bytes.
        if (parts[2].contains("=")) return null;
        byte[] signature;
        try {
            signature = Base64.getUrlDecoder().decode(parts[2]);
        } catch (Throwable error) {
            signature = null;
        }
        if (signature == null) return null;
        if (signature.length != 64) return null;
        String value = parts[3];
        if (!ChainProof.INSTANCE.verify(founder, message(genesis, key, issued, value), signature)) return null;
        return new Pair(value, issued);
    }

    public final Pair accept(String signed, String key, byte[] founder, byte[] genesis, Long floor) {
        Pair verified = verify(signed, key, founder, genesis);
        if (verified == null) return null;
        // An equal issue number passes, so only strictly older ones are refused. For example,
        // floor 100 rejects 99 and accepts 100.
        if (floor != null && ((Number) verified.second).longValue() < floor) return null;
        return verified;
    }

    public final String take(String signed, String key, byte[] founder, byte[] genesis, Function1 read, Function2 write) {
        Pair accepted = accept(signed, key, founder, genesis, (Long) read.invoke(key.concat(".issued")));
        if (accepted == null) return null;
        String value = (String) accepted.first;
        long issued = ((Number) accepted.second).longValue();
        write.invoke(key.concat(".issued"), issued);
        return value;
    }

    /**
     * The signed bytes also cover a fixed label, the genesis and the key, so a signature checks
     * only against the genesis and key it was made for.
     */
    public final byte[] message(byte[] genesis, String key, long issued, String value) {
        return new Chain.Writer()
                .text("amika/remote-config/v1")
                .blob(genesis)
                .text(key)
                .uint(issued)
                .text(value)
                .bytes();
    }
}
