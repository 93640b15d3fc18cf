/*
 * Converts between field maps and four value types: signing keys, signed passes, blinded requests
 * and presence records. Each reader reads fields through Json.INSTANCE, decodes byte fields from
 * standard padded Base64 and returns null as soon as a required field is absent or does not
 * decode. Each type's json method writes its fields back under the same names the reader uses,
 * with bytes encoded by the shared encoder.
 */
package im.amika.core;

import kotlin.Result.Failure;
import Z3.Pair;

import a4.B_2;
import a4.o_2;

import N4.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import n4.Intrinsics;

import v4.s_2;

public final class PassWire {

    public static final PassWire INSTANCE = new PassWire();
    /**
     * One encoder and decoder are shared by every reader and writer; java.util.Base64 codecs can
     * be used from several threads at once.
     */
    private static final Base64.Encoder encoder = Base64.getEncoder();
    private static final Base64.Decoder decoder = Base64.getDecoder();

    private PassWire() {
    }

    /**
     * Lenient decoder for the readers. Null input gives null, and an exception from decoding is
     * caught and passed to d_2.g, whose Failure result also gives null, so a bad field counts the
     * same as a missing one.
     */
    private final byte[] bytes(String str) {
        Object result;
        if (str == null) {
            return null;
        }

        try {
            String unescaped = s_2.P(str, "\\/", "/", false);
            result = decoder.decode(unescaped);
        } catch (Throwable e) {
            result = d_2.g(e);
        }
        if (result instanceof Failure) {
            return null;
        }
        return (byte[]) result;
    }

    /**
     * Strict counterpart of bytes: invalid Base64 makes java.util.Base64 throw
     * IllegalArgumentException instead of returning null.
     */
    public final byte[] decode(String text) {
        Intrinsics.f(text, "text");
        byte[] decoded = decoder.decode(text);
        Intrinsics.e(decoded, "decode(...)");

        return decoded;
    }

    public final String encode(byte[] data) {
        Intrinsics.f(data, "data");
        String encoded = encoder.encodeToString(data);
        Intrinsics.e(encoded, "encodeToString(...)");

        return encoded;
    }

    /**
     * Requires key_id, public_key and not_after; if any one is missing or does not decode, the
     * result is null, never a partial Key.
     */
    public final Key key(Map<String, ? extends Object> map) {
        if (map == null) {
            return null;
        }

        String keyId = Json.INSTANCE.text(map, "key_id");
        if (keyId == null) {
            return null;
        }

        byte[] publicKey = bytes(Json.INSTANCE.text(map, "public_key"));
        if (publicKey == null) {
            return null;
        }

        Long notAfter = Json.INSTANCE.long_(map, "not_after");
        if (notAfter == null) {
            return null;
        }
        return new Key(keyId, publicKey, notAfter.longValue());
    }

    /**
     * All-or-nothing: one element that fails to decode makes the whole result null, so a Passes
     * never holds a partial list. key_id is checked only after the list.
     */
    public final Passes passes(Map<String, ? extends Object> map) {
        if (map == null) {
            return null;
        }
        List<?> values = Json.INSTANCE.list(map, "signed");
        if (values == null) {
            return null;
        }
        PassWire passWire = INSTANCE;
        ArrayList arrayList = new ArrayList(o_2.a0(values, 10));
        Iterator<?> it = values.iterator();
        while (it.hasNext()) {
            Object value = it.next();
            // A non-String element is turned into null, which bytes maps to null, and that rejects
            // the whole map.
            byte[] decoded = passWire.bytes(value instanceof String ? (String) value : null);
            if (decoded == null) {
                return null;
            }
            arrayList.add(decoded);
        }
        String keyId = Json.INSTANCE.text(map, "key_id");
        if (keyId == null) {
            return null;
        }
        return new Passes(keyId, arrayList);
    }

    /**
     * Only secret is required: a map holding nothing else yields since 0 and seen true.
     */
    public final Presence presence(Map<String, ? extends Object> map) {
        if (map == null) {
            return null;
        }
        byte[] secret = bytes(Json.INSTANCE.text(map, "secret"));
        if (secret == null) {
            return null;
        }
        Long since = Json.INSTANCE.long_(map, "since");
        long sinceValue = since != null ? since.longValue() : 0L;
        Boolean seen = Json.INSTANCE.bool(map, "seen");
        return new Presence(secret, sinceValue, seen != null ? seen.booleanValue() : true);
    }

    /**
     * Follows the same all-or-nothing rule as passes, applied to the "blinded" list.
     */
    public final Request request(Map<String, ? extends Object> map) {
        if (map == null) {
            return null;
        }
        List<?> values = Json.INSTANCE.list(map, "blinded");
        if (values == null) {
            return null;
        }
        PassWire passWire = INSTANCE;
        ArrayList arrayList = new ArrayList(o_2.a0(values, 10));
        Iterator<?> it = values.iterator();
        while (it.hasNext()) {
            Object value = it.next();
            byte[] decoded = passWire.bytes(value instanceof String ? (String) value : null);
            if (decoded == null) {
                return null;
            }
            arrayList.add(decoded);
        }
        String keyId = Json.INSTANCE.text(map, "key_id");
        if (keyId == null) {
            return null;
        }
        return new Request(keyId, arrayList);
    }

    /**
     * equals compares the key bytes by content, and hashCode uses only keyId, which agrees with
     * equals because equal keys share a keyId.
     */
    public static final class Key {
        private final String keyId;
        private final byte[] publicKey;
        private final long notAfter;

        public Key(String keyId, byte[] publicKey, long notAfter) {
            Intrinsics.f(keyId, "keyId");
            Intrinsics.f(publicKey, "publicKey");
            this.keyId = keyId;
            // Stores the caller's array itself, and getPublicKey returns that same array, so a
            // later change to it also changes equals and json output.
            this.publicKey = publicKey;
            this.notAfter = notAfter;
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof Key)) {
                return false;
            }
            Key key = (Key) obj;
            return Intrinsics.b(key.keyId, this.keyId) && Arrays.equals(key.publicKey, this.publicKey) && key.notAfter == this.notAfter;
        }

        public final String getKeyId() {
            return this.keyId;
        }

        public final long getNotAfter() {
            return this.notAfter;
        }

        public final byte[] getPublicKey() {
            return this.publicKey;
        }

        public int hashCode() {
            return this.keyId.hashCode();
        }

        /**
         * public_key uses the standard encoder, the alphabet that key reads back through bytes;
         * notAfter is boxed as a Long.
         */
        public final Map<String, Object> json() {
            Object keyId = this.keyId;
            Object publicKey = PassWire.encoder.encodeToString(this.publicKey);
            Object notAfter = Long.valueOf(this.notAfter);

            return B_2.s(new Pair("key_id", keyId), new Pair("public_key", publicKey), new Pair("not_after", notAfter));
        }
    }

    public static final class Presence {
        private final byte[] secret;
        private final long since;
        private final boolean seen;

        public Presence(byte[] secret, long since, boolean seen) {
            Intrinsics.f(secret, "secret");
            this.secret = secret;
            this.since = since;
            this.seen = seen;
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof Presence)) {
                return false;
            }
            Presence presence = (Presence) obj;
            return Arrays.equals(presence.secret, this.secret) && presence.since == this.since && presence.seen == this.seen;
        }

        public final byte[] getSecret() {
            return this.secret;
        }

        public final boolean getSeen() {
            return this.seen;
        }

        public final long getSince() {
            return this.since;
        }

        /**
         * Uses only since, which equal Presence values always share, so it agrees with equals.
         */
        public int hashCode() {
            return Long.hashCode(this.since);
        }

        public final Map<String, Object> json() {
            Object secret = PassWire.encoder.encodeToString(this.secret);
            Object since = Long.valueOf(this.since);
            Object seen = Boolean.valueOf(this.seen);

            return B_2.s(new Pair("secret", secret), new Pair("since", since), new Pair("seen", seen));
        }
    }

    /**
     * Passes and Request keep Object's identity equals and hashCode, so two instances with the
     * same contents are unequal.
     */
    public static final class Passes {
        private final String keyId;
        private final List<byte[]> signed;

        public Passes(String keyId, List<byte[]> signed) {
            Intrinsics.f(keyId, "keyId");
            Intrinsics.f(signed, "signed");
            this.keyId = keyId;
            this.signed = signed;
        }

        public final String getKeyId() {
            return this.keyId;
        }

        public final List<byte[]> getSigned() {
            return this.signed;
        }

        public final Map<String, Object> json() {
            Object keyId = this.keyId;
            List<byte[]> list = this.signed;
            ArrayList arrayList = new ArrayList(o_2.a0(list, 10));
            // Encodes each pass in list order, so the output lines up index by index with
            // getSigned; Request.json does the same for blinded.
            for (byte[] item : list) {
                arrayList.add(PassWire.encoder.encodeToString(item));
            }
            return B_2.s(new Pair("key_id", keyId), new Pair("signed", arrayList));
        }
    }

    public static final class Request {
        private final String keyId;
        private final List<byte[]> blinded;

        public Request(String keyId, List<byte[]> blinded) {
            Intrinsics.f(keyId, "keyId");
            Intrinsics.f(blinded, "blinded");
            this.keyId = keyId;
            this.blinded = blinded;
        }

        public final List<byte[]> getBlinded() {
            return this.blinded;
        }

        public final String getKeyId() {
            return this.keyId;
        }

        public final Map<String, Object> json() {
            Object keyId = this.keyId;
            List<byte[]> list = this.blinded;
            ArrayList arrayList = new ArrayList(o_2.a0(list, 10));
            for (byte[] item : list) {
                arrayList.add(PassWire.encoder.encodeToString(item));
            }
            return B_2.s(new Pair("key_id", keyId), new Pair("blinded", arrayList));
        }
    }
}
